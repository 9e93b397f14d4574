package unnamed;

/**
 * Plays the fight events given to it, each once, as they come.
 */
public final class FightEventDispatcher {

    public void dispatch(final QueuedFightAction event) {
        // A null event is skipped. run is called at once, on the caller's thread, with no
        // queueing.
        if (event != null) {
            event.run();
        }
    }
}
