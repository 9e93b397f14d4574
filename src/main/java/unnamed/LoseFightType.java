/*
 * Seed filter for the lose-fight choice. Its id comes from Choice.LOSE_FIGHT, its names are the
 * NAMES constant, and its parameters are PARAMS, built from a list named "standard".
 */
package unnamed;

public final class LoseFightType
implements SeedFilterable
{
    public static final ParamsDescriptor PARAMS;
    
    static {
        PARAMS = new BasicParamsDescriptor(new NamedParamsList("standard"));
    }
    
    @Override
    public int getId() {
        return Choice.LOSE_FIGHT.getId();
    }
    
    @Override
    public String[] getNames() {
        return LoseFightType.NAMES;
    }
    
    @Override
    public ParamsDescriptor getParams() {
        return LoseFightType.PARAMS;
    }
}
