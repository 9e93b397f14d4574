/*
 * Checks visited entries against a source map.
 */
package unnamed;

final class ValueEqualsMatcher implements IdElementVisitor {
   private final LongMap source;

   ValueEqualsMatcher(LongMap source) {
      this.source = source;
   }

   @Override
   public final boolean visit(long key, Object value) {
      // True only if the key exists in the source and the two values are equal: both null, the
      // same object, or equal by equals.
      if(this.source.indexOf(key) >= 0 && this.objectsEqual(value, this.source.get(key))) {
         return true;
      }

      return false;
   }

   private final boolean objectsEqual(Object a, Object b) {
      return a == b || a != null && a.equals(b);
   }
}
