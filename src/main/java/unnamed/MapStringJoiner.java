/*
 * Writes visited pairs into the shared builder as key=value with commas between them and none in
 * front. For example, pairs (a,1) and (b,2) give a=1,b=2. Visiting never stops.
 */
package unnamed;

class MapStringJoiner implements KeyValueVisitor {
   final StringBuilder builder;
   private boolean first;
   final LockedMap source;

   MapStringJoiner(LockedMap source, StringBuilder builder) {
      this.source = source;
      this.builder = builder;
      this.first = true;
   }

   @Override
   public boolean visit(Object key, Object value) {
      if (this.first) {
         this.first = false;
      } else {
         this.builder.append(",");
      }

      this.builder.append(key).append("=").append(value);
      return true;
   }
}
