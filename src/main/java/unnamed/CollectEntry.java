package unnamed;

/**
 * A resource collected on a non-player character: its id.
 */
public class CollectEntry {
    /**
     * The id as set by whoever fills the entry; it reads 0 until assigned.
     */
    public int resourceId;
}
