package unnamed;

/**
 * A character's running effects as the server hands them over (RunningEffectsSync): the
 * serialized block of the effects, kept with the context they run in and the character they act
 * on. No file gives the effects' own layout, so the client keeps the block as it came.
 */
public class RunningEffects {
	private byte[] data;
	private ContextProvider context;
	private CharacterData owner;

	public void clear() {
		this.data = null;
		this.context = null;
		this.owner = null;
	}

	/** Takes the effects' block for the owner, in the context given (it replaces any earlier one). */
	public void load(final byte[] data, final ContextProvider context, final CharacterData owner) {
		this.data = data;
		this.context = context;
		this.owner = owner;
	}
}
