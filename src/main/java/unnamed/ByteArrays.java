/*
 * Holds shared charset and empty-byte constants, a null check that hands failures to
 * Failures.throwNullPointer, and a long-to-int hash fold.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteArrays {

  public static final Charset UTF_8;

public static final byte[] EMPTY_BYTES;

static{
  Charset.forName("US-ASCII");
  UTF_8 = Charset.forName("UTF-8");
  Charset.forName("ISO-8859-1");
  EMPTY_BYTES = new byte[0] ;
  ByteBuffer.wrap(EMPTY_BYTES) ;

  // an empty input must be readable, otherwise setup fails early
  ByteReader emptyReader = new ByteReader(EMPTY_BYTES, 0, 0, false) ;
  
  try{
    emptyReader.read(0) ;
  }catch(ParseException e){
   // Wrapping is needed because a static initializer cannot throw a checked exception.
   throw new IllegalArgumentException(e) ;
  }
}

  public static  void checkNotNull(Object reference, String msg) {
    if (reference != null) {
      return;
    }
    Failures.throwNullPointer(msg);
  }

  public static int hashLong(long value) {
    // Folds the high 32 bits into the low; e.g. 0x100000001L gives 0x100000000 before the cast, so
    // the int is 0.
    return (int) (value ^ (value >>> 32));
  }
}
