package unnamed;

public interface HandlerContext
{
    /**
     * The answer as a tree: one field a part of the answer's body, each holding as its value its
     * own parts (a DataObject) or its text.
     */
    DataObject getRoot();
}
