/*
 * Wraps an interactive room element so it can act as RoomContent, forwarding most reads and calls
 * to the wrapped content. State arrives through loadState or applyState, which write position and
 * direction into the content; only loadState records the owner id. That owner id later decides
 * whether the owner's move, repack and rotate menu entries are shown. Subclasses supply
 * handleContent to consume the element carried by a full state.
 */
package unnamed;

import java.util.Collection;

abstract class RoomContentWrapper<T extends InteractiveElementBase > implements RoomContent
{
	protected final T content;

	/**
	 * Set only by loadState and read by getOwnerId and getActionItems; it stays 0 until a state
	 * has been loaded.
	 */
	private long ownerId;

	RoomContentWrapper(T content)
	{
		super ();
		this.content = content;
	}

	@Override
	public ElementSource2 getRoom()
	{
		return content.getRoom();
	}

	@Override
	public final void loadState(RoomState _state)
	{
		this.ownerId = _state.ownerId;
		content.getPosition().set (_state.x, _state.y, _state.z);
		content.setDirection (Direction.fromIndex (_state.direction));
	}

	@Override
   public void saveState(RoomStateFull state) {
		// The client never saves this state, so any call fails at once.
		throw new UnsupportedOperationException ("Pas de persistance des données des RoomContent dans le client");
	}

	@Override
	public final boolean applyState(RoomStateFull _state)
	{
		// applyState() replaces the position object, while loadState() writes into the existing
		// one. Code that holds the old CellPosition sees the change only after loadState().
		content.setPosition(new CellPosition (_state.x, _state.y, _state.z));
		content.setDirection (Direction.fromIndex (_state.direction));

		// Subclasses receive the carried element only after position and direction have already
		// been applied.
		handleContent (_state.element);
		return true;
	}

	protected abstract void handleContent(PolymorphicElement content);

	@Override
	public int getX()
	{
		return content.getX();
	}
	@Override
	public int getY()
	{
		return content.getY();
	}
	@Override
	public short getZ()
	{
		return content.getZ();
	}

	@Override
	public boolean isReadOnly()
	{
		throw new UnsupportedOperationException ();
	}

	@Override
	public void clearReadOnly()
	{
		throw new UnsupportedOperationException ();

	}

	@Override
	public boolean isLoaded()
	{
		return content.isLoaded();
	}

	@Override
	public long getOwnerId()
	{
		return ownerId;
	}

	@Override
	public void refresh()
	{
		content.refresh();
	}

	@Override
   public void onEvent(ContentEvent event) {
   }

	@Override
   public Collection<ItemGems> getItems() {
		return content.getItems();
	}

	@Override
   public void setLocked(boolean lock) {
		content.setLocked(lock);
	}
	
	@Override
	public final ElementAction[] getElementActions()
	{
        ElementAction[] apGridActions = this.content.getElementActions();
        // Three fixed actions come first, then the content's own. For example, if the content
        // returns two actions, the result has five: MOVE, REPACK, ROTATE, then those two.
        ElementAction[] actions = new ElementAction[3 + apGridActions.length];
        actions[0] = ElementAction.MOVE;
        actions[1] = ElementAction.REPACK;
        actions[2] = ElementAction.ROTATE;
        System.arraycopy(apGridActions, 0, actions, 3, apGridActions.length);
        return actions;
	}
	
	@Override
	public final ContextMenuAction[] getActionItems()
	{
		 ContextMenuAction[] apGridActions = this.content.getActionItems();
		 ActiveManager activeManager = GameContext.getInstance ().getActiveManager();
		 // Anyone who is neither the active player nor a friend of the owner gets the content's
		 // entries unchanged. Otherwise REPACK, MOVE and ROTATE are put in front, an order that
		 // differs from getElementActions.
		 if ((ownerId != activeManager.getId()) && (Friends.isFriend(ownerId) == false))
		 {
			 return apGridActions;
		 }
		 ContextMenuAction[] actions = new ContextMenuAction[3 + apGridActions.length];
		 actions[0] = ActionRegistry.REPACK_ITEMIZABLE_ELEMENT_ACTION.getAction ();
		 actions[1] = ActionRegistry.MOVE_ITEMIZABLE_ELEMENT_ACTION.getAction ();
		 actions[2] = ActionRegistry.ROTATE_ITEMIZABLE_ELEMENT_ACTION.getAction ();
		 System.arraycopy(apGridActions, 0, actions, 3, apGridActions.length);
	     return actions;
	}

	@Override
	public boolean performAction(ElementAction action, ActionContext context)
	{
		// Only the three wrapper actions are forwarded; any other action returns false without
		// reaching the content.
		if (action == ElementAction.REPACK || action == ElementAction.MOVE || action == ElementAction.ROTATE)
		{
			content.applyAction(action);
		}
		else
	   {
		   return false;
	   }
		return true;
	}

	@Override
   public void release() {
		content.release ();
	}

	@Override
	public boolean acceptFilter(ContentFilter filter)
	{
		// Every filter is accepted.
		return true;
	}
}
