package unnamed;

public interface SelectionListener
{
    /**
     * Callbacks for changes to the selection's name, numeric fields and items.
     */
    void onNameChanged(final String p0);
    
    void onLevelChanged(final int p0);
    
    void onCountChanged(final int p0);
    
    void onRankChanged(final int p0);
    
    void onScoreChanged(final int p0);
    
    void onItemAdded(final ConstructionTimeId p0);
    
    void onItemRemoved(final ConstructionTimeId p0);
    
    void onItemUpdated(final ConstructionTimeId p0);
    
    void onSlotChanged(final int p0);
}
