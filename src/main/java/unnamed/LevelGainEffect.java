/*
 * Achievement criterion value for reaching a level. getId reports the LEVEL_GAIN type id, getNames
 * returns the level as one decimal string (level 12 gives {"12"}), and getParams returns the
 * shared DESCRIPTOR.
 */
package unnamed;

public class LevelGainEffect implements SeedFilterable
{
   public static final ParamsDescriptor DESCRIPTOR = new ResourceLabel(new SkinName("standard"),
      new SkinName("filtré", new Description("level atteind par le joueur")));

   private final int level;

   public LevelGainEffect(int level)
   {
      this.level = level;
   }

   @Override
   public String[] getNames()
   {
      return new String[]{ Integer.toString(level) };
   }

   @Override
   public ParamsDescriptor getParams()
   {
      return LevelGainEffect.DESCRIPTOR;
   }

   @Override
   public int getId()
   {
      return AchievementType.LEVEL_GAIN.getId();
   }
}
