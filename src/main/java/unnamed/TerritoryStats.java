/*
 * Exposes a nation's territory figures as named fields: a count looked up by nationId, a ratio of
 * ownedCount to the total territory count, and a percentage; any other name goes to the
 * superclass.
 */
package unnamed;

public class TerritoryStats extends NationRef
{
    public static final String TERRITORIES_COUNT = "territoriesCount";
    public static final String TERRITORIES_RATIO = "territoriesRatio";
    public static final String TERRITORIES_RATIO_PERC = "territoriesRatioPerc";
    public static final String[] FIELDS;
    private int ownedCount;
    
    public TerritoryStats(final int defaultClanId) {
        super(defaultClanId);
    }
    
    @Override
    public String[] getFields() {
        return TerritoryStats.FIELDS;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("territoriesCount")) {
            return this.getTerritoryCount();
        }
        if (fieldName.equals("territoriesRatio")) {
            return this.getTerritoryRatio();
        }
        if (fieldName.equals("territoriesRatioPerc")) {
            float value;
            // Owned territories beyond the looked-up count weigh fully and the looked-up ones
            // weigh half: owned 6, count 4, total 20 gives 2 + 2 = 4, so 20 percent.
            final int refSpoilsRatio = this.ownedCount - this.getTerritoryCount();
            if (refSpoilsRatio == 0) {
                value = this.getOwnedCount() / 2.0f;
            }
            else {
                value = refSpoilsRatio + this.getTerritoryCount() / 2.0f;
            }
            // Float division, so a total of zero yields Infinity or NaN rather than an exception.
            value = value / PanelPositionFactory.getInstance().getTotalTerritoryCount() * 100.0f;
            return new Percentage(value);
        }
        return super.getFieldValue(fieldName);
    }
    
    private float getTerritoryRatio() {
        return this.ownedCount / (float)PanelPositionFactory.getInstance().getTotalTerritoryCount();
    }
    
    public int getTerritoryCount() {
        return PanelPositionFactory.getInstance().getTerritoryCount(this.nationId);
    }
    
    public void setOwnedCount(final int ownedCount) {
        this.ownedCount = ownedCount;
    }
    
    public int getOwnedCount() {
        return this.ownedCount;
    }
    
    static {
        FIELDS = new String[] { "territoriesCount", "territoriesRatio", "territoriesRatioPerc" };
    }
}
