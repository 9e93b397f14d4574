package unnamed;

/**
 * The kind of a spell state, by the id its data gives (SpellState.getKind). No file names the
 * kinds, so a kind is known only by its id: one shared instance per id.
 */
public final class StateKind
{
	private static final StateKind[] KINDS = new StateKind[256];

	static
	{
		for (int i = 0; i < KINDS.length; i++)
		{
			// Slot i holds id i - 128: slot 0 is id -128, slot 255 is id 127.
			KINDS[i] = new StateKind((byte) (i + Byte.MIN_VALUE));
		}
	}

	private final byte id;

	private StateKind(final byte id)
	{
		this.id = id;
	}

	public static StateKind fromId(final byte id)
	{
		// Never fails, since every byte maps into one of the 256 slots.
		return KINDS[id - Byte.MIN_VALUE];
	}

	public byte getId()
	{
		return this.id;
	}

	@Override
	public String toString()
	{
		return "StateKind(" + this.id + ")";
	}
}
