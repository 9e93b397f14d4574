/*
 * Describes a planted seed by its seed id and seed family id, reported under the SEED_PLANTED
 * choice id. The shared SEED_FILTER declares a standard style and a filtered style with two
 * parameters.
 */
package unnamed;

public class SeedPlantedCommand implements SeedFilterable
{
    public static final ParamsDescriptor SEED_FILTER;
    private final int seedId;
    private final short seedFamilyId;
    
    public SeedPlantedCommand(final int seedId, final short seedFamilyId)
    {
        this.seedId = seedId;
        this.seedFamilyId = seedFamilyId;
    }
    
    @Override
    public String[] getParameters()
    {
        // The order is seed id, then family id, matching the filtered style's parameters; for
        // example seedId 42 and family 7 give {"42", "7"}.
        return new String[] { String.valueOf(this.seedId), String.valueOf(this.seedFamilyId) };
    }
    
    @Override
    public ParamsDescriptor getFilter()
    {
        return SeedPlantedCommand.SEED_FILTER;
    }
    
    @Override
    public int getId()
    {
        return Choice.SEED_PLANTED.getId();
    }
    
    /**
     * Built once at class load and shared by every instance through getFilter.
     */
    static
    {
        SEED_FILTER = new StandardStyle(new StyleKey("standard"), new StyleKey("filtr\u00e9", new FilterParameter("Id de la resource plant\u00e9e"), new FilterParameter("id de la famille de ressource plant\u00e9e")));
    }
}
