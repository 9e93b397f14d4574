package unnamed;

class ProtectorAttackedSwitchMap {
    /**
     * Indexed by ordinal. PROTECTOR_ATTACKED maps to 1 and every other constant stays 0.
     */
    static final int[] SWITCH_MAP = new int[ProtectorEventType.values().length];

    static {
        try {
            SWITCH_MAP[ProtectorEventType.PROTECTOR_ATTACKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constante absente de l'énumération : ignorée
        }
    }
}
