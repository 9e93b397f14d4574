package unnamed;

/**
 * Writes each pair as key=value, separated by commas, into the shared builder. It serves the
 * maps with long keys and byte values and those with object keys and long values.
 */
class KeyValueAppender implements LongBytePredicate, ObjectLongProcedure
{
   private boolean first;
   final StringBuilder builder;
   final Object owner;
   
   KeyValueAppender(final Object owner, final StringBuilder builder) {
      this.owner = owner;
      this.builder = builder;
      this.first = true;
   }
   
   @Override
   public boolean accept(final long key, final byte value) {
      return this.append(key, value);
   }

   /**
    * Emits "key=value" with no separator before the first entry and a comma before each later
    * one; an empty map appends nothing.
    */
   @Override
   public boolean execute(final Object key, final long value) {
      return this.append(key, value);
   }

   private boolean append(final Object key, final Object value) {
      // A comma goes before every entry except the first, so two entries give "1=2,3=4".
      if (this.first) {
         this.first = false;
      }
      else {
         this.builder.append(",");
      }
      this.builder.append(key);
      this.builder.append("=");
      this.builder.append(value);
      // Returning true keeps iterating.
      return true;
   }
}
