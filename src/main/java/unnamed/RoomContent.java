package unnamed;

import java.util.Collection;

/**
 * Room content that restates canUse from Unit2 and adds timing, activation, entries, slots and
 * children.
 */
public interface RoomContent extends Unit2
{
    long getTime();

    
    
    boolean isReady2();
    
    
    
    @Override
    boolean canUse(ContentFilter filter);

    
    
    void attach(ContentEvent e);

    
    
    void setActive(boolean flag);

    
    
    void refresh();

    
    
    Collection<ItemGems> getEntries();

    
    
    void release();

    
    
    ElementSource2 getSelection();

    
    
    void apply(RoomState relation);

    
    
    ElementAction[] getSlots();
    
    
    
    Action3[] getChildren();
    
    
    
    boolean canInteract(ElementAction slot, ActionContext context);
}
