/*
 * Range check for a half-open index span [fromIndex, toIndex) inside a sequence of the given size.
 */
package unnamed;

public abstract class Preconditions {
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Example: (2, 5, 4) throws IndexOutOfBoundsException because toIndex 5 exceeds size 4.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Reversed bounds such as (3, 1, 4) pass the first check and go to Checks.fail instead.
        if (fromIndex > toIndex) {
            Checks.fail(Helpers.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

}
