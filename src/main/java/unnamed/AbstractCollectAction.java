/*
 * Holds the fixed settings of a collect action: an id, a craft id, a minimum level, a minimum
 * player count, an amount, a delay, a collect mode, an area criteria and a counter holder. The
 * protected constructor sets every field once, and the getters only read them back. isDefaultMode
 * groups two mode values together, and getInfo hands the holder back as whatever CountHolder
 * subtype the caller asks for.
 */
package unnamed;

public class AbstractCollectAction
{
    
    private final int id;
    private final int collectMode;
    private final int craftId;
    private final int levelMin;
    private final int nbPlayerMin;
    private final int amount;
    private final int delay;
    
    private final CountHolder info;
    
    private final CastCriteria area;
    
    /**
     * The parameter order differs from the field order: delay comes before amount, and area comes
     * before collectMode. Subclasses must pass arguments in this order, or the two int pairs are
     * silently swapped.
     */
    protected AbstractCollectAction(
            int id,
            int craftId,
            int levelMin,
            int nbPlayerMin,
            int delay,
            int amount,
            CastCriteria area,
            int collectMode,
            CountHolder info)
    {
        this.id = id;
        this.craftId = craftId;
        this.levelMin = levelMin;
        this.nbPlayerMin = nbPlayerMin;
        this.amount = amount;
        this.area = area;
        this.delay = delay;
        this.collectMode = collectMode;
        this.info = info;
    }
    
    public int getId()
    {
        return id;
    }
    
    public int getAmount()
    {
        return amount;
    }
    
    public CastCriteria getArea()
    {
        return area;
    }
    
    public int getNbPlayerMin()
    {
        return nbPlayerMin;
    }
    
    public int getLevelMin()
    {
        return levelMin;
    }
    
    public int getCraftId()
    {
        return craftId;
    }
    
    public int getDelay()
    {
        return delay;
    }
    
    public int getCollectMode()
    {
        return collectMode;
    }
    
    /**
     * Only modes 0 and 16 count as default. For example, 16 gives true and 1 gives false.
     */
    public boolean isDefaultMode()
    {
        return collectMode == 0
                || collectMode == 16;
    }
    
    /**
     * The cast is unchecked, so a wrong Info type only fails with ClassCastException where the
     * caller uses the result, not here.
     */
    public <Info extends CountHolder> Info getInfo()
    {
        return (Info) info;
    }
    
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        
        // Only id, craftId, levelMin and nbPlayerMin are printed. amount, delay, mode, area and
        // info are left out.
        builder.append("AbstractCollectAction");
        builder.append("{m_id=").append(id);
        builder.append(", m_craftId=").append(craftId);
        builder.append(", m_levelMin=").append(levelMin);
        builder.append(", m_nbPlayerMin=").append(nbPlayerMin);
        builder.append('}');
        
        return builder.toString();
    }
    
}
