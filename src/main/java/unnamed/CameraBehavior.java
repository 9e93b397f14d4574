package unnamed;

/**
 * What the fight camera (CameraController) looks at: nothing it chooses while the fighters are
 * placed (PLACEMENT), the active character (CENTER_ON_ACTIVE_CHARACTER), all the characters in
 * play, the chosen one weighing most (INTELLIGENT), or where the player drags it (DRAGGING).
 */
public enum CameraBehavior {
    /**
     * Declaration order fixes ordinal values; reordering the constants changes them.
     */
    PLACEMENT,
    CENTER_ON_ACTIVE_CHARACTER,
    INTELLIGENT,
    DRAGGING
}
