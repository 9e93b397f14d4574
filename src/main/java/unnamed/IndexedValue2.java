/*
 * Immutable pair of an int position and a value of any type.
 */
package unnamed;

class IndexedValue2<T> {
   public final int index;
   public final T value;

   IndexedValue2(int index, T value) {
      this.index = index;
      this.value = value;
   }
}
