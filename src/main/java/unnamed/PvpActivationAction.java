/*
 * Describes the PVP-activation-finished achievement type: the id comes from AchievementType, the
 * descriptions from the DEFAULT_DESCRIPTIONS constant, and the rank from a single ResourceLabel
 * built at class load for the "standard" skin name.
 */
package unnamed;

public final class PvpActivationAction implements SeedFilterable
{
    public static final ParamsDescriptor standardRank;
    
    @Override
    public int getId() {
        return AchievementType.PVP_ACTIVATION_FINISHED.getId();
    }
    
    @Override
    public String[] getDescriptions() {
        return PvpActivationAction.DEFAULT_DESCRIPTIONS;
    }
    
    @Override
    public ParamsDescriptor getRank() {
        return PvpActivationAction.standardRank;
    }
    
    static {
        standardRank = new ResourceLabel(new SkinName("standard"));
    }
}
