package unnamed;

/**
 * The player's public info as formulas read it (GETNATIONID).
 */
public interface PlayerInfo {
    /**
     * The nation id, as the GETNATIONID formula reads it.
     */
    int getNationId();
}
