package unnamed;

/**
 * The triggers registered for item uids (ItemUidVisitor); a uid with none is skipped.
 */
public final class TriggerRegistry {

    /** The triggers by uid. */
    public static final IntMap<UidTrigger> registry = new IntMap<UidTrigger>();

    /**
     * Never instantiated; the registry is reached only through the static field.
     */
    private TriggerRegistry() {
    }
}
