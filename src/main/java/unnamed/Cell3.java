package unnamed;

/**
 * An interactive element standing on a cell of the map: the element walks and sight test against,
 * and that the animations played on it report back to.
 */
public class Cell3 extends InteractiveElementBase {

    @Override
    public String getName() {
        // Built from the id on each call, e.g. "cell 12".
        return "cell " + this.getId();
    }

    /**
     * The kind of element on the cell.
     */
    public short getType() {
        return this.getKind();
    }

    /**
     * A cell is blocked when its element stops movements.
     */
    public boolean isBlocked() {
        return this.isBlockingMovements();
    }

    /**
     * An animation played on the element has run its action: the views show the new state.
     */
    public void onAction(final AnimObject animation) {
        // The animation is not read; any action leads to a refresh.
        this.refresh();
    }

    /**
     * Called once the element's attributes are set, before its children come: it loads its data.
     */
    public void onAttributesInitialized() {
        // Runs before the children are added, so the data cannot rely on them.
        this.loadData();
    }

    /**
     * Called once the element's children are added: the views show it.
     */
    public void onChildrenAdded() {
        this.refresh();
    }
}
