package unnamed;

import java.util.Collection;

/**
 * Room content that restates canUse from Unit2 and adds timing, activation, entries, slots and
 * children.
 * <p>
 * Its two kinds of implementers name the same members two ways: the itemizable elements
 * (AbstractRoomContent) use the names first declared here and in Unit2, the wrappers of a room's
 * content (RoomContentWrapper) the second. Each pair below hands on from one name to the other,
 * so an implementer overrides one name of each pair: handle/saveState, accepts/applyState,
 * getMaxHealth/getX, getLevel/getY, getFlags/getZ, isAlive/isReadOnly, reset/clearReadOnly,
 * isReady/isLoaded, canUse/acceptFilter, getContentType/getCategory, getTime/getOwnerId,
 * attach/onEvent, setActive/setLocked, getEntries/getItems, getSelection/getRoom, apply/loadState,
 * getSlots/getElementActions, getChildren/getActionItems, canInteract/performAction; and in a
 * ring getEffects, getGemIds, getAcceptedGemIds (the gems the content takes), and isReady2,
 * isAvailable, isUsable, isFloating (whether it can be used now).
 */
public interface RoomContent extends Unit2
{
    @Override
    default void handle(RoomStateFull state)
    {
        saveState(state);
    }

    default void saveState(RoomStateFull state)
    {
        handle(state);
    }

    @Override
    default boolean accepts(RoomStateFull state)
    {
        return applyState(state);
    }

    default boolean applyState(RoomStateFull state)
    {
        return accepts(state);
    }

    @Override
    default int getMaxHealth()
    {
        return getX();
    }

    default int getX()
    {
        return getMaxHealth();
    }

    @Override
    default int getLevel()
    {
        return getY();
    }

    default int getY()
    {
        return getLevel();
    }

    @Override
    default short getFlags()
    {
        return getZ();
    }

    default short getZ()
    {
        return getFlags();
    }

    @Override
    default boolean isAlive()
    {
        return isReadOnly();
    }

    default boolean isReadOnly()
    {
        return isAlive();
    }

    @Override
    default void reset()
    {
        clearReadOnly();
    }

    default void clearReadOnly()
    {
        reset();
    }

    @Override
    default boolean isReady()
    {
        return isLoaded();
    }

    default boolean isLoaded()
    {
        return isReady();
    }

    @Override
    default GemId[] getEffects()
    {
        return getGemIds();
    }

    default GemId[] getGemIds()
    {
        return getAcceptedGemIds();
    }

    default GemId[] getAcceptedGemIds()
    {
        return getEffects();
    }

    @Override
    default boolean canUse(ContentFilter filter)
    {
        return acceptFilter(filter);
    }

    default boolean acceptFilter(ContentFilter filter)
    {
        return canUse(filter);
    }

    @Override
    default RoomContentType getContentType()
    {
        return getCategory();
    }

    default RoomContentType getCategory()
    {
        return getContentType();
    }

    default long getTime()
    {
        return getOwnerId();
    }

    /** The content's owner, whose id getTime gives. */
    default long getOwnerId()
    {
        return getTime();
    }

    default boolean isReady2()
    {
        return isAvailable();
    }

    default boolean isAvailable()
    {
        return isUsable();
    }

    default boolean isUsable()
    {
        return isFloating();
    }

    default boolean isFloating()
    {
        return isReady2();
    }

    default void attach(ContentEvent e)
    {
        onEvent(e);
    }

    default void onEvent(ContentEvent e)
    {
        attach(e);
    }

    default void setActive(boolean flag)
    {
        setLocked(flag);
    }

    default void setLocked(boolean flag)
    {
        setActive(flag);
    }

    void refresh();

    default Collection<ItemGems> getEntries()
    {
        return getItems();
    }

    default Collection<ItemGems> getItems()
    {
        return getEntries();
    }

    void release();

    default ElementSource2 getSelection()
    {
        return getRoom();
    }

    default ElementSource2 getRoom()
    {
        return getSelection();
    }

    /** The placement controller of the content: its selection. */
    default ElementSource2 getController()
    {
        return getSelection();
    }

    default void apply(RoomState state)
    {
        loadState(state);
    }

    default void loadState(RoomState state)
    {
        apply(state);
    }

    default ElementAction[] getSlots()
    {
        return getElementActions();
    }

    default ElementAction[] getElementActions()
    {
        return getSlots();
    }

    default ContextMenuAction[] getChildren()
    {
        return getActionItems();
    }

    default ContextMenuAction[] getActionItems()
    {
        return getChildren();
    }

    default boolean canInteract(ElementAction slot, ActionContext context)
    {
        return performAction(slot, context);
    }

    default boolean performAction(ElementAction slot, ActionContext context)
    {
        return canInteract(slot, context);
    }
}
