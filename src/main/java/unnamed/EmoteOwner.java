package unnamed;

/**
 * A character that knows emotes (the player), as the HAS_EMOTE criterion (EmoteTargetCriterion)
 * asks it: the set of the emotes it knows.
 */
public interface EmoteOwner {
    /**
     * Returns the EmoteHandler whose containsCell tells whether an emote is known.
     */
    EmoteHandler getCellSet();
}
