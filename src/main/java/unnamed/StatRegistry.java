/*
 * Holds per-nation AP and range values in two NationMaps created on the first set. Getters return
 * 0 while a map does not exist, and clear drops both maps so the next set starts fresh. get routes
 * AP and RANGE to those getters.
 */
package unnamed;

public final class StatRegistry
{
    private NationMap<Nation> apCounts;
    private NationMap<Nation> rangeCounts;
    
    public void setAp(int amount, Nation nation)
    {
        if (this.apCounts == null) {
            this.apCounts = new NationMap<Nation>();
        }
        // The amount is passed as both value arguments of NationMap.put.
        this.apCounts.put(nation, amount, amount);
    }
    
    public void setRange(int amount, Nation nation)
    {
        if (this.rangeCounts == null) {
            this.rangeCounts = new NationMap<Nation>();
        }
        this.rangeCounts.put(nation, amount, amount);
    }
    
    public int getAp(Nation nation)
    {
        if (this.apCounts == null) {
            return 0;
        }
        return this.apCounts.get(nation);
    }
    
    public int getRange(Nation nation)
    {
    	if (this.rangeCounts == null) {
			return 0;
		}
		return this.rangeCounts.get(nation);
    }
    
    public void clear()
    {
        this.apCounts = null;
        this.rangeCounts = null;
    }
    
	public int get(FighterCharacteristic st, Nation nation)
	{
		if (st == FighterCharacteristic.AP)
		{
			return getAp(nation);
		}
		else if (st == FighterCharacteristic.RANGE)
		{
			return getRange(nation);
		}
		else
		{
			// Any other characteristic yields 0.
			return 0;
		}
	}
}
