package unnamed;

/**
 * The mouse cursors: the system's ones, then those the game defines (CUSTOM1 to CUSTOM17),
 * registered in CursorManager.
 */
public enum CursorType {
    DEFAULT,
    HAND,
    TEXT,
    /**
     * From here on the cursors are the game's own ones, drawn rather than system ones.
     */
    CUSTOM1,
    CUSTOM2,
    CUSTOM3,
    CUSTOM4,
    CUSTOM5,
    CUSTOM6,
    CUSTOM7,
    CUSTOM8,
    CUSTOM9,
    CUSTOM10,
    CUSTOM11,
    CUSTOM12,
    CUSTOM13,
    CUSTOM14,
    CUSTOM15,
    CUSTOM16,
    CUSTOM17
}
