/*
 * Describes an achievement criterion for an applied state. getId returns the STATE_APPLIED type
 * id, getNames exposes the state id as one decimal string, and getParams returns the shared
 * DESCRIPTOR.
 */
package unnamed;

public final class AppliedStateEffect implements SeedFilterable
{
   public static final ParamsDescriptor DESCRIPTOR = new ResourceLabel(new SkinName("standard"), new SkinName("filtré", new Description("id de l'etat")));

   private final int stateId;

   public AppliedStateEffect(int cap)
   {
      this.stateId = cap;
   }

   @Override
   public int getId()
   {
      return AchievementType.STATE_APPLIED.getId();
   }

   @Override
   public String[] getNames()
   {
      return new String[] { Integer.toString(stateId) };
   }

   @Override
   public ParamsDescriptor getParams()
   {
      return DESCRIPTOR;
   }
}
