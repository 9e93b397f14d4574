/*
 * Supplies one job id as the only string value of an achievement filter parameter. The id it
 * reports is the craft-learned achievement type's, which every instance shares.
 */
package unnamed;

public class CraftLearnedParameter implements SeedFilterable {

    public static final ParamsDescriptor descriptor = new ResourceLabel(
            new SkinName(
                    "filtré",
                    new Description("Id du métier")
            )
    );
    private final int jobId;

    public CraftLearnedParameter(int jobId) {
        this.jobId = jobId;
    }

    @Override
    public String[] getParameterValues() {
        return new String[]{String.valueOf(jobId)};
    }

    @Override
    public ParamsDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public int getId() {
        return AchievementType.CRAFT_LEARNED.getId();
    }
}
