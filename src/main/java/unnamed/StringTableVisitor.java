/*
 * Appends each visited key and float as key=value to the shared builder, with a comma before every
 * pair but the first, e.g. a=1.0,b=2.5; visit always returns true.
 */
package unnamed;

class StringTableVisitor implements Listener5 {
   private boolean first;
   final StringBuilder builder;
   final FloatValueMap table;

   StringTableVisitor(FloatValueMap table, StringBuilder builder) {
      this.table = table;
      this.builder = builder;
      this.first = true;
   }

   @Override
   public boolean visit(Object key, float value) {
      if (this.first) {
         this.first = false;
      } else {
         this.builder.append(",");
      }

      this.builder.append(key);
      this.builder.append("=");
      this.builder.append(value);
      return true;
   }
}
