/*
 * Context-menu action named move for an interactive element whose source content matches the
 * player id or a friend. isAvailable requires the player to be idle, not fighting and without a
 * current holder, and checks the target's type and that match; run repeats the check, cancels the
 * current action, then puts a reset task first and a stop task last on a queue chosen by whether
 * the player's current and destination cells match, and hands the queue to the game context.
 */
package unnamed;

public class MoveElementAction extends ContextMenuAction implements TaskOwner
{
	@Override
	public ActionRegistry getRegistry()
	{
		return ActionRegistry.MOVE_ITEMIZABLE_ELEMENT_ACTION;
	}

	@Override
	public ContextMenuAction copy()
	{
		return new MoveElementAction();
	}

	private boolean isSameCell()
	{
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		// Reference comparison: true only when both cells are the same object.
		return player.getCurrentCell() == player.getDestinationCell();
	}

	private boolean hasUsableItem()
	{
		final short uid = GameContext.getInstance().getActiveManager().getItemId();
		return ResourceTable.getInstance().getEntry(uid).isUsable();
	}

	private TaskQueue createDropContainer()
	{
		// Drop of an element
		if (this.isSameCell())
			return TileDropQueue.getInstance();
		else
			return BagDestinationController.getInstance();
	}

	@Override
	public void run()
	{
		if (!this.isAvailable())
			return;

		GameContext.getInstance().getActiveManager().cancelCurrentAction(false, true);

		// Get tasks to execute
		final TaskQueue queue = this.createDropContainer();
		final RoomContent contents = ((InteractiveElementBase) this.target).getContent();
		queue.setHandler(contents);
		// enqueueFirst puts the reset ahead of anything already queued, while the stop task goes
		// at the end.
		queue.enqueueFirst(new ResetTask(this, contents));
		queue.enqueue(new StopTask(this, contents));

		// Execute the queue
		GameContext.getInstance().execute(queue);
	}

	/**
	 * run casts target to InteractiveElementBase only after this has checked the type.
	 */
	@Override
	public boolean isAvailable()
	{
		// We can't move something now
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		if (player.isBusy() || player.isFighting() || CurrentHolder.INSTANCE.hasHolder())
			return false;

		// If somebody else's item we can't move it
		if (!(this.target instanceof InteractiveElementBase))
			return false;
		final RoomContent sourceContent = ((InteractiveElementBase) this.target).getSourceContent();
		return (sourceContent.getTime() == player.getId() || Friends.isFriend(sourceContent.getTime()));
	}

	@Override
	public String getName()
	{
		return "move";
	}

	@Override
	protected int getCategory()
	{
		return Category.HAND.id;
	}
}
