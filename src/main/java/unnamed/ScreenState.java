package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public abstract class ScreenState
    implements ActionProcessor, EntryFilter
{
	private static final Logger log = Logger.getLogger(ScreenState.class);

	/**
	 * Only STATE_DESTROYED marks the state as destroyed. Every other value leaves isDestroyed
	 * false.
	 */
	public static final short STATE_DESTROYED = -1;
	public static final short STATE_ALIVE = 0;

	public static final ScreenState EMPTY = new EmptyScreenState();

	/**
	 * Indique si l'état a été détruit.
	 */
	private boolean destroyed = false;
	protected final Stats target;

	/**
	 * Target may be null. setState then updates only the flag, but getPlayerInfo needs a non-null
	 * target.
	 */
	protected ScreenState(@Nullable Stats target)
	{
		this.target = target;
	}

	/**
	 * Whether the state holds that item (GuildAggregatedCompartmentView asks the storage box's state
	 * for the chests that open a compartment). A state holds none unless its kind says otherwise.
	 */
	@Override
	public boolean accepts(final Item9 item)
	{
		return false;
	}

	public abstract int getSize();

	public abstract byte[] getData();

	public abstract void setData(byte[] buf);

	@Override
	public boolean processAction(ElementAction action, ActionContext ctx)
	{
		// Unhandled actions are logged, and false is still passed back to the caller.
		boolean processed = handleAction(action, ctx);
		if (!processed)
			log.warn("L'action " + action.toString() + " n'a pas été traitée. (user = " + ctx.toString() + ")");
		return processed;
	}

	/**
	 * Modifie l'état de l'objet {@link #target}.
	 *
	 * @param state Le nouvel état de l'objet. {@link #STATE_DESTROYED} signifie que l'objet a été détruit.
	 */
	public void setState(short state)
	{
		if (this.target != null)
		{
			target.setLevel(state);
			target.reset();
		}
		// The flag is recomputed on every call, so a later non-destroyed state clears it again.
		this.destroyed = state == STATE_DESTROYED;
	}

	public Theme2 getPlayerInfo()
	{
		return target.getSpell().getTheme();
	}

	public boolean isDestroyed()
	{
		return destroyed;
	}
}
