package unnamed;

/**
 * Hands out the movement behaviour registered under one animation key (walk, run, slide...).
 */
public interface MovementBehaviorFactory {
    /**
     * Called each time the key's behaviour is needed; the implementer decides whether it is a new
     * one.
     */
    BehaviorListener get();
}
