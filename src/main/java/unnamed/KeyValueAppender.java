package unnamed;

/**
 * Writes each pair as key=value, separated by commas, into the shared builder.
 */
class KeyValueAppender implements LongBytePredicate
{
   private boolean first;
   final StringBuilder builder;
   final LongByteHashMap owner;
   
   KeyValueAppender(final LongByteHashMap owner, final StringBuilder builder) {
      this.owner = owner;
      this.builder = builder;
      this.first = true;
   }
   
   @Override
   public boolean accept(final long key, final byte value) {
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
