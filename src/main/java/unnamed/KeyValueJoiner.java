/*
 * Appends each key=value pair it receives to a shared StringBuilder, comma-separated; entries
 * (1,5) then (2,7) give "1=5,2=7".
 */
package unnamed;

@SuppressWarnings("all")
class KeyValueJoiner implements ShortLongHandler
{
   final LongEventSink source;
   final StringBuilder builder;
   private boolean first;

   KeyValueJoiner(final LongEventSink source, final StringBuilder output)
   {
      this.source = source;
      builder = output;
      first = true;
   }

   @Override
   public boolean onEntry(final short key, final long value)
   {
      if (first)
      {
         first = false;
      }
      else
      {
         builder.append(",");
      }
      builder.append(key);
      builder.append("=");
      builder.append(value);
      // Returns true for every entry.
      return true;
   }
}
