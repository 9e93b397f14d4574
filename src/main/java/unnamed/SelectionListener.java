/*
 * Callbacks for changes to a selection's name, level, count, rank, score and slot, and for items,
 * keyed by template id, being added, removed or updated.
 */
package unnamed;

public interface SelectionListener
{
    void onNameChanged(final String name);
    
    void onLevelChanged(final int level);
    
    void onCountChanged(final int count);
    
    void onRankChanged(final int rank);
    
    void onScoreChanged(final int score);
    
    void onItemAdded(final ConstructionTimeId templateId);
    
    void onItemRemoved(final ConstructionTimeId templateId);
    
    void onItemUpdated(final ConstructionTimeId templateId);
    
    void onSlotChanged(final int slot);
}
