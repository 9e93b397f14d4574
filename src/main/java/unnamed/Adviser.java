package unnamed;

/**
 * A speech bubble shown beside a widget (its target): the bubble's dialog (its element map: the
 * image, container and text the bubble's tweens colour), the side it opens on and its horizontal
 * offset. Each adviser gets its own id, under which AdviserRegistry keeps it; cleanUp takes it
 * out of the registry and clears it.
 * <p>
 * Not a toolkit element (Container2): its subclasses declare their own protected reset and
 * transform, which the toolkit's public reset would not allow. A subclass's transform re-applies
 * the bubble's side, offset and target whenever one of them changes; its reset clears what the
 * subclass keeps.
 */
public abstract class Adviser {
    /** Counter of the names of the bubble dialogs made so far (BubbleDialogs). */
    public static int dialogCount;

    private static int nextAdviserId = 1;

    private final int adviserId;
    private ElementMap elementMap;
    private DirectionalWidget target;
    private boolean toRight = true;
    private int xOffset;

    protected Adviser() {
        synchronized (Adviser.class) {
            this.adviserId = nextAdviserId++;
        }
    }

    public int getAdviserId() {
        return this.adviserId;
    }

    public ElementMap getElementMap() {
        return this.elementMap;
    }

    public void setElementMap(final ElementMap elementMap) {
        this.elementMap = elementMap;
    }

    public DirectionalWidget getTarget() {
        return this.target;
    }

    public void setTarget(final DirectionalWidget target) {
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
     * Ends the bubble: it leaves the registry, the subclass clears its own state (reset), and the
     * bubble lets go of its dialog and its target.
     */
    public void cleanUp() {
        AdviserRegistry.getInstance().removeAdviser(this.adviserId);
        reset();
        this.elementMap = null;
        this.target = null;
        this.xOffset = 0;
        this.toRight = true;
    }

    protected abstract void reset();

    protected abstract void transform();
}
