/*
 * A board element whose board is looked up by loadData. getActions offers a read entry, plus an
 * unlock entry when the player has the EVOLVE_HAVEN_WORLD_BUILDING feature. runAction notifies
 * listeners and sends a message for whatever action it gets, and always reports success. Both
 * reset paths drop the board reference.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class HavenBoardTask extends InteractiveElementBase {
	
	final static Logger LOG = Logger.getLogger(HavenBoardTask.class);

	private HavenWorldBuildingBoard board;
	long startTime;

	@Override
	protected PartBufferCodec createCodec() {
		return new HavenBoardCodec(this);
	}

	/**
	 * Ignores its argument; the board comes only from loadData.
	 */
	@Override
	public void setData(ItemGems data) {
	}

	@Override
	public boolean runAction(ElementAction action, ActionContext context) {
		notifyActionRun(action);
		sendActionMessage(action);
		return true;
	}

	@Override
	public ElementAction getDefaultAction() {
		return ElementAction.READ;
	}

	@Override
	public ElementAction[] getEnabledActions() {
		return new ElementAction[] { ElementAction.READ, ElementAction.UNLOCK };
	}

	@Override
	public void loadData() {
		// elementId must parse as an int, or Integer.parseInt throws NumberFormatException.
		this.board = (HavenWorldBuildingBoard) Registry.boards.get(BuildingType.HAVEN_WORLD_BUILDING_BOARD, Integer.parseInt(elementId));
	}

	@Override
	public ContextMenuAction[] getActions() {
		// loadData must have run first, because the board id is read here before any entries are
		// built.
		Client.getInterface().setCurrentBoard(board.getId());
		ArrayList<ContextMenuAction> actions = new ArrayList<ContextMenuAction>();
		// action consulter
		SubscriptionRequiredAction consult = new SubscriptionRequiredAction("informations", Category.BOOK.icon);
		consult.setAccess(ElementAction.READ);
		actions.add(consult);
		// The unlock entry appears only when the feature flag is set; otherwise the array holds
		// only the read entry.
		if (GameContext.getCurrent().getPlayer().getFeatures().has(Flag.EVOLVE_HAVEN_WORLD_BUILDING)) {
			MenuAction unlock = new MenuAction();
			unlock.setAccess(ElementAction.UNLOCK);
			unlock.setName("XXX---> 3V01U7!0N <---XXX");
			unlock.setIcon(Category.MUSHROOM.icon);
			actions.add(unlock);
		}
		return actions.toArray(new ContextMenuAction[actions.size()]);
	}

	@Override
	public String getName() {
		return "TODO";
	}

	public long getStartTime() {
		return startTime;
	}

	public HavenWorldBuildingBoard getBoard() {
		return board;
	}

	@Override
	public void resetDefaults() {
		super.resetDefaults();
		this.board = null;
	}

	@Override
	public void reset() {
		super.reset();
		this.board = null;
	}

}
