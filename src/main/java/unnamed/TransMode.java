package unnamed;

/**
 * Whether transparency follows normal rules or is forced on or off.
 */
public enum TransMode {
    NORMAL, FORCE_TRANS, FORCE_NO_TRANS;
}
