package unnamed;

/**
 * A line of the haven-world catalogue's quotation ({@link CategoryBoard}): a change made in the
 * editor and the catalogue's item field of what it places.
 */
public class QuotationEntry {
    private final ToolHandler action;
    private final AbstractItemField itemField;

    /**
     * Both references are stored as given and are not checked for null. Neither changes after
     * construction.
     */
    public QuotationEntry(final ToolHandler action, final AbstractItemField itemField) {
        this.action = action;
        this.itemField = itemField;
    }

    public ToolHandler getAction() {
        return this.action;
    }

    /** Same as getAction, the name the catalogue's bag view calls. */
    public ToolHandler getHandler() {
        return this.getAction();
    }

    public AbstractItemField getItemField() {
        return this.itemField;
    }
}
