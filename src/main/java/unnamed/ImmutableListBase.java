/*
 * Base for a read-only random-access list that derives searching, equality, hashing, iteration and
 * sub-lists from size and get alone. Every mutator throws UnsupportedOperationException. Empty
 * results reuse shared instances: fromArray and subList return EMPTY, and listIterator returns
 * EMPTY_ITERATOR instead of allocating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
   /**
    * ArrayImmutableList.EMPTY, declared here ahead of EMPTY_ITERATOR so that whichever of the two
    * classes loads first, EMPTY_ITERATOR is built over the finished empty list.
    */
   public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
   public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

   /**
    * A length of 0 yields the shared EMPTY list whatever the array holds; otherwise a new
    * ArrayImmutableList is built over elements and length.
    */
   public static ArrayImmutableList fromArray(Object[] elements, int length) {
      if (length == 0) {
         return ArrayImmutableList.EMPTY;
      } else {
         return new ArrayImmutableList(elements, length);
      }
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   /**
    * Copies elements 0 to size-1 into destination starting at slot 0 and returns the count;
    * destination needs at least size slots, or the array store throws
    * ArrayIndexOutOfBoundsException.
    */
   @Override
   public int copyIntoArray(Object[] destination) {
      int size = this.size();
      int index = 0;
      while (true) {
         if (index >= size) {
            return size;
         }

         destination[index] = this.get(index);
         ++index;
      }
   }

   @Override
   public final boolean contains(Object element) {
      // Delegates to indexOf, so contains(null) is always false.
      if (this.indexOf(element) >= 0) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof List)) return false;
      List otherList = (List)other;
      int size = this.size();
      if (size != otherList.size()) return false;
      // RandomAccess lists are compared by index and others by walking an iterator; unequal sizes
      // were already rejected above.
      if (otherList instanceof RandomAccess) {
         for (int index = 0; index < size; ++index) {
            Object own = this.get(index);
            Object theirs = otherList.get(index);
            // Elements match when they are the same reference or own.equals(theirs); a null own
            // matches only a null theirs.
            if (own != theirs && (own == null || !own.equals(theirs))) {
               return false;
            }
         }
         return true;
      }
      ImmutableListIterator ownIterator = this.listIterator(0);
      Iterator otherIterator = otherList.iterator();
      while (ownIterator.hasNext()) {
         if (!otherIterator.hasNext()) {
            return false;
         }
         Object own = ownIterator.next();
         Object theirs = otherIterator.next();
         if (own != theirs && (own == null || !own.equals(theirs))) {
            return false;
         }
      }
      // Sizes already matched, so this is a final guard that the other list yielded no extra
      // elements.
      return !otherIterator.hasNext();
   }

   @Override
   public ImmutableListBase subList(int fromIndex, int toIndex) {
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
      // For size 5, subList(0, 5) returns this list itself, subList(2, 2) returns the shared EMPTY
      // list, and subList(1, 4) returns a view of length 3 starting at 1.
      int length = toIndex - fromIndex;
      if (length == this.size()) {
         return this;
      }
      if (length == 0) {
         return ArrayImmutableList.EMPTY;
      }
      return new ImmutableSubList(this, fromIndex, length);
   }

   @Override
   public final ImmutableListIterator listIterator(int index) {
      IndexChecks.checkPositionIndex(index, this.size());
      // Any empty list gets the shared EMPTY_ITERATOR, which is bound to EMPTY rather than to this
      // list.
      if (this.isEmpty()) {
         return EMPTY_ITERATOR;
      }
      return new ImmutableListIterator(this, index);
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;
      for (int index = 0; index < size; ++index) {
         // Uses the List.hashCode formula, so for [a, b] the result is
         // 31*(31+a.hashCode())+b.hashCode().
         hash = 31 * hash + this.get(index).hashCode();
      }
      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // A null element is never found, so the result is -1 without a scan.
      if (element == null) {
         return -1;
      }
      int size = this.size();
      for (int index = 0; index < size; ++index) {
         if (!element.equals(this.get(index))) continue;
         return index;
      }
      return -1;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element == null) {
         return -1;
      }
      // Scans from the end, so the highest matching index wins.
      for (int index = this.size() - 1; index >= 0; --index) {
         if (!element.equals(this.get(index))) continue;
         return index;
      }
      return -1;
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }
}
