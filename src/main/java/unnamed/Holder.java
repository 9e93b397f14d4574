package unnamed;

/**
 * What an item does when it is used: an action with an id, the arguments of the item's data and
 * an optional criterion the item must pass.
 * <p>
 * Subclasses name two methods in more than one way; each name hands on to the next, so the name a
 * subclass overrides answers for the whole group:
 * <ul>
 * <li>the arguments: applyArgs, setArgs, setParams, setParameters, setOptions, setArguments, run,
 * parseArgs;</li>
 * <li>the kind of action: getActionType, getType, getResultType, getMode.</li>
 * </ul>
 */
public class Holder implements BufferCodec {

    private final int id;
    /**
     * Null when the item has no criterion.
     */
    protected CastCriteria filter;

    public Holder() {
        // The default action has id 0.
        this(0);
    }

    public Holder(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public CastCriteria getFilter() {
        return this.filter;
    }

    public void setFilter(final CastCriteria filter) {
        this.filter = filter;
    }

    /**
     * Whether the action is written when its item is sent.
     */
    public boolean isSerializable() {
        // True by default; an action overrides it to be left out when its item is sent.
        return true;
    }

    /**
     * Each name calls the next, so overriding one catches calls made through every name before it,
     * but not through those after it.
     */
    public void applyArgs(final String... args) {
        this.setArgs(args);
    }

    public void setArgs(final String[] args) {
        this.setParams(args);
    }

    public void setParams(final String[] args) {
        this.setParameters(args);
    }

    public void setParameters(final String[] args) {
        this.setOptions(args);
    }

    public void setOptions(final String[] args) {
        this.setArguments(args);
    }

    public void setArguments(final String[] args) {
        this.run(args);
    }

    public void run(final String[] args) {
        // parseArgs is where the chain ends.
        this.parseArgs(args);
    }

    /**
     * The last of the argument group: an action that takes no arguments ignores them.
     */
    public void parseArgs(final String[] args) {
    }

    public ActionType5 getActionType() {
        return this.getType();
    }

    /**
     * Overriding getType answers getActionType too, but not getResultType or getMode.
     */
    public ActionType5 getType() {
        return this.getResultType();
    }

    public ActionType5 getResultType() {
        return this.getMode();
    }

    /**
     * The last of the kind group: an action that names no kind has none.
     */
    public ActionType5 getMode() {
        return null;
    }
}
