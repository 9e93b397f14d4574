package unnamed;

public interface HandlerContext
{
    /**
     * The answer as a tree: one field a part of the answer's body, each holding as its value its
     * own parts (a DataObject) or its text.
     */
    DataObject getRoot();

    /** The answer's body as a tree (getRoot), under the name the almanac's handler gives it. */
    default DataObject getBody()
    {
        // The same tree as getRoot unless an implementation overrides this.
        return this.getRoot();
    }
}
