package unnamed;

/**
 * The emote side that starts an emote on an actor; EmoteActionCallback keeps it as its owner.
 * No file reads a member of it.
 */
public interface EmoteManager {
}
