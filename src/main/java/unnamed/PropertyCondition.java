/*
 * Reports whether a named property is enabled in the NameIndex picked by the context's key,
 * looking both up again on each call.
 */
package unnamed;

class PropertyCondition implements Condition5
{
   final DataSink context;
   private String propertyName;

   public PropertyCondition(DataSink context, String propertyName)
   {
      this.context = context;
      this.propertyName = propertyName;
   }

   public boolean isTrue()
   {
      final NameIndex settings = NameIndex.forKey(context.getKey());
      // The name is resolved to an index on each call rather than cached.
      final int property = settings.indexOf(propertyName);
      return settings.isEnabled(property);
   }
}
