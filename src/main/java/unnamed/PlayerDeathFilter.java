/*
 * Seed filter for Choice.PLAYER_DEATH that reports no names, shares one static standard params
 * descriptor and takes its id from that choice.
 */
package unnamed;

public class PlayerDeathFilter implements SeedFilterable {
   public static final ParamsDescriptor DEFAULT_PARAMS = new StandardStyle(new StyleKey("standard"));

   @Override
   public String[] getNames() {
      return new String[0];
   }

   @Override
   public ParamsDescriptor getParams() {
      return DEFAULT_PARAMS;
   }

   @Override
   public int getId() {
      return Choice.PLAYER_DEATH.getId();
   }
}
