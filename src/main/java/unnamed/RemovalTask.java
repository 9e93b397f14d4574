package unnamed;

/**
 * Takes out of the local player's bags the unit an item action has used, once the game runs its
 * queued tasks (SerializableElement.scheduleRemoval queues it). The id is the used item's unique
 * id; an item no longer in the bags is left alone.
 */
class RemovalTask implements Runnable
{
	private final long itemId;
	private final SerializableElement source;

	RemovalTask(final long itemId, final SerializableElement source)
	{
		this.itemId = itemId;
		this.source = source;
	}

	public long getItemId()
	{
		return this.itemId;
	}

	public SerializableElement getSource()
	{
		return this.source;
	}

	@Override
	public void run()
	{
		// The bags are looked up when the task runs, not when it was queued, so the item may have
		// moved or gone by then.
		final ItemBounds bag = GameContext.getInstance().getLocalPlayer().getBags().getBoundsContaining(this.itemId);
		if (bag != null)
		{
			// Takes one unit: the quantity changes by -1.
			bag.updateQuantity(this.itemId, (short) -1);
		}
	}
}
