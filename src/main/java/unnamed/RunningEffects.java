package unnamed;

/**
 * The effects running on a combatant (a fighter, an effect area): the list of them, which the
 * criteria look through (AbstractStateList). A character's come from the server
 * (RunningEffectsSync) as a serialized block, kept with the context they run in and the character
 * they act on; no file gives the effects' own layout, so the client keeps the block as it came.
 */
public class RunningEffects extends java.util.ArrayList<ActiveEffect> {
	private byte[] data;
	private ContextProvider context;
	private CharacterData owner;

	@Override
	public void clear() {
		super.clear();
		// Clearing also drops the block, its context and its owner, not just the list.
		this.data = null;
		this.context = null;
		this.owner = null;
	}

	/** Takes the effects' block for the owner, in the context given (it replaces any earlier one). */
	public void load(final byte[] data, final ContextProvider context, final CharacterData owner) {
		// Only the block is kept; the list itself is not filled from it here.
		this.data = data;
		this.context = context;
		this.owner = owner;
	}
}
