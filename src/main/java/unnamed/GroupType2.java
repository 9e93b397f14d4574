package unnamed;

public enum GroupType2
{
   ALL (0),
   GUILD (1);

   public final byte groupTypeId;

   GroupType2(int groupTypeId)
   {
      // Ids are clamped into byte range before storage.
      this.groupTypeId = MathUtil.toByteClamped(groupTypeId);
   }

   public static GroupType2 fromId(byte groupTypeId)
   {
      for (GroupType2 o : values())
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
