package unnamed;

/**
 * The kinds of animation actions an ANM frame can carry, by their stored id.
 */
public enum ActionType {
    GO_TO_ANIMATION((byte) 1),
    GO_TO_STATIC_ANIMATION((byte) 2),
    RUN_SCRIPT((byte) 3),
    GO_TO_RANDOM_ANIMATION((byte) 4),
    GO_TO_IF_PREVIOUS_ANIMATION((byte) 5),
    ADD_PARTICLE((byte) 6),
    SET_RADIUS((byte) 7),
    DELETE((byte) 8),
    /** A hit (ActionMapper's NoHitResult); no file gives its id: the next one. */
    HIT((byte) 9),
    /** The end of the animation (ActionMapper's EndAction); no file gives its id: the next one. */
    END((byte) 10);

    private final byte id;

    ActionType(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }

    /**
     * The same id widened to an int, for callers that compare with ints.
     */
    public int getCode() {
        return this.id;
    }

    /** The type stored under the given id, or null. */
    public static ActionType fromId(final byte id) {
        // Scans all ten types; an id that is not listed, 0 for example, gives null.
        for (final ActionType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
