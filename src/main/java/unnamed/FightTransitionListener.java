package unnamed;

/**
 * Told of the steps of the move into a fight: its start, each update, its stop and its end.
 */
public interface FightTransitionListener {
    /**
     * Called in this order over a move: onStart, each onUpdate, then onStop and onFinish.
     */
    void onStart();

    void onStop();

    void onUpdate();

    void onFinish();
}
