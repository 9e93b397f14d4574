package unnamed;

/**
 * A shortcut of a shortcut bar: what it aims at (its TargetType: an item, an equipment slot, a
 * spell level...), the unique id and the reference id of that target, the picture it shows and
 * the state the bar gives it. The bars make them with create (or newInstance then initialize from
 * the stored form), change them with set and setState, and clear them with release.
 * <p>
 * The stored kind is read as the TargetType of that rank (ordinal): no file gives the numbering of
 * the stored kinds, and TargetType lists what a shortcut aims at (a guess). A stored kind of no
 * TargetType makes no shortcut.
 */
public class BarShortcut
{
	/**
	 * NONE rather than null, so getType never returns null; set maps null to NONE as well.
	 */
	private TargetType type = TargetType.NONE;
	private long uniqueId;
	private int referenceId;
	private int gfxId;
	private byte state;

	public static BarShortcut newInstance()
	{
		return new BarShortcut();
	}

	public static BarShortcut create(final TargetType type, final long uniqueId, final int referenceId, final int gfxId)
	{
		final BarShortcut shortcut = newInstance();
		shortcut.set(type, uniqueId, referenceId, gfxId);
		return shortcut;
	}

	/**
	 * Fills the shortcut from its stored form; false (the shortcut left cleared) when there is none
	 * or its kind is no TargetType.
	 */
	public boolean initialize(final SessionRequest stored)
	{
		// Cleared first, so every false leaves the shortcut aiming at nothing with state 0.
		this.release();
		if (stored == null)
		{
			return false;
		}
		final int kind = stored.getType();
		final TargetType[] types = TargetType.values();
		// A negative or too large rank makes no shortcut instead of throwing
		// ArrayIndexOutOfBoundsException.
		if (kind < 0 || kind >= types.length)
		{
			return false;
		}
		// The state is not stored and stays 0 after initialize.
		this.set(types[kind], stored.getTargetUniqueId(), stored.getTargetReferenceId(), stored.getTargetGfxId());
		return true;
	}

	/**
	 * Leaves the state as it is; setState alone changes it.
	 */
	public void set(final TargetType type, final long uniqueId, final int referenceId, final int gfxId)
	{
		this.type = type != null ? type : TargetType.NONE;
		this.uniqueId = uniqueId;
		this.referenceId = referenceId;
		this.gfxId = gfxId;
	}

	public TargetType getType()
	{
		return this.type;
	}

	public long getUniqueId()
	{
		return this.uniqueId;
	}

	public int getReferenceId()
	{
		return this.referenceId;
	}

	public int getGfxId()
	{
		return this.gfxId;
	}

	public byte getState()
	{
		return this.state;
	}

	public void setState(final byte state)
	{
		this.state = state;
	}

	/** Clears the shortcut: it aims at nothing any more. */
	public void release()
	{
		this.type = TargetType.NONE;
		this.uniqueId = 0L;
		this.referenceId = 0;
		this.gfxId = 0;
		this.state = 0;
	}
}
