package unnamed;

/**
 * A search entry: the criteria read for it.
 */
public class QueryEntry {
    public short stepId;
    /**
     * Each entry has its own Query, made with it and never replaced.
     */
    public final Query state = new Query();
}
