package unnamed;

/**
 * A stat kind that may be chosen and switched on or off; StatKindStateSerializer writes and reads
 * it (its layout: the enabled flag, then the kind's id, 0 for none).
 */
public class StatSelection {
    boolean enabled;
    /**
     * Null when no kind is chosen; it is written as id 0.
     */
    FighterCharacteristic statKind;
}
