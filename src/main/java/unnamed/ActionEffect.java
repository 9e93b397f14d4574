package unnamed;

/**
 * A running effect that moves fighters (RepelEffect pushes its target away): the effect type it
 * plays and its data, the slot and the cell it was cast from, the view it was computed in, its
 * result value and the cell it reaches. Each kind tells whether it can be aimed, whether it goes
 * in a direction, whether it can push, whether its path is blocked and whether it is shown.
 */
public abstract class ActionEffect extends BaseActiveEffect {
	protected int effectTypeId;
	protected EffectDefinition effectTypeData;
	protected int slot;
	/**
	 * The cell the effect was cast from.
	 */
	protected Metrics castSrcCell;
	protected int resultValue;
	/**
	 * The context the effect was computed in.
	 */
	protected ContextProvider<EffectDefinition> aiView;
	/**
	 * The cell the effect reaches; getEffectArea gives null before it is computed.
	 */
	protected CellPosition effectArea;

	protected ActionEffect() {
		super();
	}

	abstract boolean isTargetable();

	abstract boolean isDirectional();

	/** The cell the effect reaches, null before it is computed. */
	abstract CellPosition getEffectArea();

	/** The fighter the effect moves, null for none. */
	public abstract FightCharacter getTargetEntity();

	public abstract boolean canPush();

	public abstract boolean isPathBlocked();

	public abstract boolean isDisplayable();

	public boolean isCancelled() {
		// Cancelled, finished and interrupted each read a separate base flag, so more than one can
		// be true.
		return this.cancelled;
	}

	/** Finished: the effect has played to its end (finish). */
	public boolean isFinished() {
		return this.destroyed;
	}

	/** Interrupted: stopped before its end (made inactive). */
	public boolean isInterrupted() {
		return this.inactive;
	}
}
