package unnamed;

/**
 * A speech bubble shown beside a widget (its target): the bubble's panel (its element map holds
 * the image, container and text the bubble's tweens colour), the side it opens on and its
 * horizontal offset. The bubble dialogs' builders make it as their root (InteractiveBubbleAdviser). Each adviser
 * gets its own id, under which AdviserRegistry keeps it; cleanUp takes it out of the registry and
 * clears it (the toolkit's reset, which a subclass may extend). A subclass's transform re-applies
 * the bubble's side, offset and target whenever one of them changes.
 */
public abstract class Adviser extends ContainerWidget {
    /** Counter of the names of the bubble dialogs made so far (BubbleDialogs). */
    public static int dialogCount;

    private static int nextAdviserId = 1;

    private final int adviserId;
    private DirectionalWidget target;
    private boolean toRight = true;
    private int xOffset;

    protected Adviser() {
        // Locked on the class, so two advisers made at once cannot share an id.
        synchronized (Adviser.class) {
            this.adviserId = nextAdviserId++;
        }
    }

    public int getAdviserId() {
        return this.adviserId;
    }

    public DirectionalWidget getTarget() {
        return this.target;
    }

    public void setTarget(final DirectionalWidget target) {
        // Always re-applies, even for the same target, unlike the side and offset setters.
        this.target = target;
        transform();
    }

    /**
     * True when the bubble opens to the right of its target (the default).
     */
    public boolean isToRight() {
        return this.toRight;
    }

    public void setToRight(final boolean toRight) {
        // Only a real change re-applies the layout; setting the same side again does nothing.
        if (this.toRight != toRight) {
            this.toRight = toRight;
            transform();
        }
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public void setXOffset(final int xOffset) {
        if (this.xOffset != xOffset) {
            this.xOffset = xOffset;
            transform();
        }
    }

    /**
     * Ends the bubble: it leaves the registry, is cleared (reset: its parent, children and element
     * map) and lets go of its target.
     */
    public void cleanUp() {
        // Leaves the registry by its id before reset clears the bubble.
        AdviserRegistry.getInstance().removeAdviser(this.adviserId);
        reset();
        // Fields go back to their defaults without calling transform, so no layout runs on a
        // cleared bubble.
        this.target = null;
        this.xOffset = 0;
        this.toRight = true;
    }

    protected abstract void transform();
}
