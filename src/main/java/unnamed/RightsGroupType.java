package unnamed;

public enum RightsGroupType
{
   ALL (0),
   GUILD (1);

   /**
    * fromId matches on this byte; if two constants shared an id, fromId would return the first one
    * declared.
    */
   public final byte groupTypeId;

   RightsGroupType(int groupTypeId)
   {
      // Ids are clamped into byte range before storage.
      this.groupTypeId = MathUtil.toByteClamped(groupTypeId);
   }

   public static RightsGroupType fromId(byte groupTypeId)
   {
      // Scans the constants in declaration order; values() returns a new array on each call.
      for (RightsGroupType o : values())
      {
         if (o.groupTypeId == groupTypeId)
         {
            return o;
         }
      }
      // Any unlisted byte throws instead of returning null.
      throw new IllegalArgumentException("Impossible de récupérer le GroupType d'Id " + groupTypeId);
   }
}
