package unnamed;

/**
 * Shows where a fighter may drop an item in its fight (ItemDropTarget): the board's cells that no
 * fighter stands on go in the ok layer, those a fighter stands on in the criterion layer; the
 * item's area at the mouse cell goes in the compound layer.
 */
public class DropInteractionHandler extends AbstractLayeredRenderer
{
	private static final String OK_LAYER = "itemDropOk";
	private static final String AREA_LAYER = "itemDropArea";
	private static final String BLOCKED_LAYER = "itemDropBlocked";

	/** RGBA: half-transparent green for free cells, half-transparent red for taken ones. */
	private static final float[] OK_COLOR = new float[] { 0.0f, 1.0f, 0.0f, 0.5f };
	private static final float[] BLOCKED_COLOR = new float[] { 1.0f, 0.0f, 0.0f, 0.5f };

	public static DropInteractionHandler create() {
		return new DropInteractionHandler();
	}

	private DropInteractionHandler() {
		// The layers are ok, area and blocked, in that order; the last four slots are left null.
		super(OK_LAYER, OK_COLOR, AREA_LAYER, ViewConstants.DEFAULT_WHITE, BLOCKED_LAYER, BLOCKED_COLOR, null, null, null, null);
	}

	/**
	 * Lays out the cells where the fighter may drop the item: a new render of its fight's board.
	 */
	public void handleDrop(final Item9 item, final Action fighter) {
		// The item is not read; every cell is judged by computeCell alone.
		this.render(fighter);
	}

	/**
	 * A cell of the fighter's fight is free (OK) when no fighter stands on it; out of a fight, every
	 * cell of the board is free.
	 */
	@Override
	protected CellResult computeCell(final CellPosition cell, final Action fighter) {
		final BattleState<?> fight = fighter.getContainer();
		// A cell is blocked only when there is a fight and a fighter stands on that cell.
		if (fight != null && fight.getAt(cell) != null) {
			return CellResult.INVALID_CRITERION;
		}
		return CellResult.OK;
	}
}
