package unnamed;

/**
 * The board of the fight the player is placed in, when the fight camera is to keep within its
 * bounds (CameraController); null when there is none.
 */
public final class BoardMapHolder {
    /**
     * Readers must check for null before using the board.
     */
    public static BoardMap current;

    private BoardMapHolder() {
    }
}
