package unnamed;

/**
 * Values for looking reference items (templates) up in a player's bags.
 */
public final class TemplateConstants {

    /** The bag id that stands for every bag ({@link PlayerInventory#findByRefId}). */
    public static final long ALL = -1L;

    /**
     * There are no instances; the class only holds constants.
     */
    private TemplateConstants() {
    }
}
