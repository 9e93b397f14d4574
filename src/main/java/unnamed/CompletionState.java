package unnamed;

/**
 * The state of a connection's pending completion; NONE when there is none (ResetTask2).
 */
public enum CompletionState {
    /**
     * This is the only constant, so every CompletionState that is not null is NONE.
     */
    NONE
}
