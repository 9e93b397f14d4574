/*
 * Copies each visited key and float into table with put, returning true after every entry.
 */
package unnamed;

class TableVisitor implements Listener5 {
   final FloatValueMap table;

   TableVisitor(FloatValueMap table) {
      this.table = table;
   }

   @Override
   public boolean visit(Object key, float value) {
      this.table.put(key, value);
      return true;
   }
}
