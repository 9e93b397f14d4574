/*
 * Layout data for a widget inside a spring layout, holding up to six edge and size constraints.
 * Each getter returns an explicitly set constraint when there is one; otherwise it derives one
 * from two others, for example east from x plus width. Constraints come from setters, from the
 * string side names of setConstraint, or from SpringConstraint children. Those children are picked
 * up in onAddedToTree or, once in the tree, in attachWidget. Picking one up marks the data dirty,
 * and the next handleEvent then asks the enclosing container to lay out again.
 */
package unnamed;

public class SpringLayoutData extends LayoutDataBase
{
    public static final String TAG = "SpringLayoutData";
    public static final String SHORT_TAG = "spld";
    /**
     * Set when a child constraint is adopted; handleEvent clears it after invalidating the
     * container's layout.
     */
    private boolean constraintsDirty;
    private SpringConstraint xConstraint;
    private SpringConstraint yConstraint;
    private SpringConstraint eastConstraint;
    private SpringConstraint northConstraint;
    private SpringConstraint widthConstraint;
    private SpringConstraint heightConstraint;
    /**
     * Caches for derived horizontal and vertical constraints; null means nothing is cached and the
     * value is derived on the next request.
     */
    private SpringConstraint derivedEast;
    private SpringConstraint derivedNorth;
    /**
     * Layout that reference constraints resolve through; onAddedToTree sets it before converting
     * children.
     */
    private SpringLayout layout;
    
    public SpringLayoutData() {
        this.constraintsDirty = false;
    }
    
    /**
     * Width and height stay null here, so until they are set they can only be derived from these
     * edges.
     */
    public SpringLayoutData(final SpringConstraint xConstraint, final SpringConstraint yConstraint, final SpringConstraint eastConstraint, final SpringConstraint northConstraint) {
        this.constraintsDirty = false;
        this.xConstraint = xConstraint;
        this.yConstraint = yConstraint;
        this.eastConstraint = eastConstraint;
        this.northConstraint = northConstraint;
    }
    
    @Override
    public void attachWidget(Widget attached) {
        // Before the element is in the tree the child is only attached; onAddedToTree converts it
        // later.
        if (attached instanceof SpringConstraint && this.isInTree()) {
            final SpringConstraint springConstraint = (SpringConstraint)attached;
            this.addConstraintFromReference(springConstraint.getEdge(), springConstraint.getValue(), springConstraint.getReferentId(), springConstraint.getReferentEdge());
            this.constraintsDirty = true;
            this.setNeedsToPreProcess();
        }
        super.attachWidget(attached);
    }
    
    /**
     * The cached derivedEast is cleared when x and the width just set both exist, so getEast
     * derives it again from the new width.
     */
    private void releaseDerivedWidth() {
        if (this.xConstraint != null && this.widthConstraint != null && this.derivedEast != null) {
            this.derivedEast = null;
        }
    }
    
    /**
     * Vertical counterpart of releaseDerivedWidth, clearing the cached north once y and height
     * both exist.
     */
    private void releaseDerivedHeight() {
        if (this.yConstraint != null && this.heightConstraint != null && this.derivedNorth != null) {
            this.derivedNorth = null;
        }
    }
    
    @Override
    public String getTag() {
        return "SpringLayoutData";
    }
    
    /**
     * Precedence is explicit east, then the cached value, then x plus width: x = 10 and width = 30
     * give 40. If x or width is missing, a new constant 0 is returned and nothing is cached, so a
     * later call can still derive the value.
     */
    public SpringConstraint getEast() {
        if (this.eastConstraint != null) {
            return this.eastConstraint;
        }
        if (this.derivedEast == null) {
            if (this.xConstraint == null || this.widthConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedEast = SpringConstraint.sum(this.xConstraint, this.widthConstraint);
        }
        return this.derivedEast;
    }
    
    public void setEast(final SpringConstraint eastConstraint) {
        this.eastConstraint = eastConstraint;
    }
    
    /**
     * Same scheme as getEast on the vertical axis: explicit north, cache, or y plus height, else
     * constant 0.
     */
    public SpringConstraint getNorth() {
        if (this.northConstraint != null) {
            return this.northConstraint;
        }
        if (this.derivedNorth == null) {
            if (this.yConstraint == null || this.heightConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedNorth = SpringConstraint.sum(this.yConstraint, this.heightConstraint);
        }
        return this.derivedNorth;
    }
    
    public void setNorth(final SpringConstraint northConstraint) {
        this.northConstraint = northConstraint;
    }
    
    /**
     * Without an explicit x, falls back to east minus width, so east 40 and width 30 give 10. If
     * either is missing, a constant 0 is returned.
     */
    public SpringConstraint getX() {
        if (this.xConstraint != null) {
            return this.xConstraint;
        }
        if (this.derivedEast == null) {
            if (this.eastConstraint == null || this.widthConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedEast = SpringConstraint.minus(this.eastConstraint, this.widthConstraint);
        }
        return this.derivedEast;
    }
    
    public void setX(final SpringConstraint xConstraint) {
        this.xConstraint = xConstraint;
    }
    
    public SpringConstraint getY() {
        if (this.yConstraint != null) {
            return this.yConstraint;
        }
        if (this.derivedNorth == null) {
            if (this.northConstraint == null || this.heightConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedNorth = SpringConstraint.minus(this.northConstraint, this.heightConstraint);
        }
        return this.derivedNorth;
    }
    
    public void setY(final SpringConstraint yConstraint) {
        this.yConstraint = yConstraint;
    }
    
    /**
     * Without an explicit width, east minus x is used, so east 40 and x 10 give 30.
     */
    public SpringConstraint getWidth() {
        if (this.widthConstraint != null) {
            return this.widthConstraint;
        }
        if (this.derivedEast == null) {
            if (this.eastConstraint == null || this.xConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedEast = SpringConstraint.minus(this.eastConstraint, this.xConstraint);
        }
        return this.derivedEast;
    }
    
    /**
     * Only setWidth and setHeight touch the caches; the other setters just store their value.
     */
    public void setWidth(final SpringConstraint widthConstraint) {
        this.widthConstraint = widthConstraint;
        this.releaseDerivedWidth();
    }
    
    public SpringConstraint getHeight() {
        if (this.heightConstraint != null) {
            return this.heightConstraint;
        }
        if (this.derivedNorth == null) {
            if (this.northConstraint == null || this.yConstraint == null) {
                return SpringConstraint.constant(0);
            }
            this.derivedNorth = SpringConstraint.minus(this.northConstraint, this.yConstraint);
        }
        return this.derivedNorth;
    }
    
    public void setHeight(final SpringConstraint heightConstraint) {
        this.heightConstraint = heightConstraint;
        this.releaseDerivedHeight();
    }
    
    public SpringLayout getLayout() {
        return this.layout;
    }
    
    public void setLayout(final SpringLayout layout) {
        this.layout = layout;
    }
    
    /**
     * Side names compare case-insensitively: North, East, West (x) and South (y). Any other name
     * returns null, and a null name throws NullPointerException.
     */
    public SpringConstraint getConstraint(final String side) {
        if (side.equalsIgnoreCase("North")) {
            return this.getNorth();
        }
        if (side.equalsIgnoreCase("East")) {
            return this.getEast();
        }
        if (side.equalsIgnoreCase("West")) {
            return this.getX();
        }
        if (side.equalsIgnoreCase("South")) {
            return this.getY();
        }
        return null;
    }
    
    /**
     * The new constraint is the offset plus the referenced edge, resolved through this.layout as
     * it is at the time of the call. For example, offset 5 against a neighbour's East becomes that
     * edge + 5.
     */
    public void addConstraintFromReference(final String side, final int offset, final String idRef, final String sideRef) {
        this.setConstraint(side, SpringConstraint.sum(SpringConstraint.constant(offset), new WidgetConstraint(this.layout, idRef, sideRef)));
    }
    
    public void addConstraintFromWidget(final String side, final int offset, final PlacedWidget widget, final String sideRef) {
        this.setConstraint(side, SpringConstraint.sum(SpringConstraint.constant(offset), new WidgetConstraint(this.layout, widget, sideRef)));
    }
    
    /**
     * Unknown side names are ignored without error.
     */
    public void setConstraint(final String side, final SpringConstraint springConstraint) {
        if (side.equalsIgnoreCase("North")) {
            this.setNorth(springConstraint);
        }
        else if (side.equalsIgnoreCase("East")) {
            this.setEast(springConstraint);
        }
        else if (side.equalsIgnoreCase("West")) {
            this.setX(springConstraint);
        }
        else if (side.equalsIgnoreCase("South")) {
            this.setY(springConstraint);
        }
    }
    
    /**
     * Builds data that mirrors an existing widget's x, y, width and height. The layout is stored
     * first, and on fresh data the size setters find no cache to clear.
     */
    public static SpringLayoutData ofLayout(final SpringLayout layout, final PlacedWidget w) {
        final SpringLayoutData data = new SpringLayoutData();
        data.setLayout(layout);
        data.setX(SpringConstraint.xOf(w));
        data.setY(SpringConstraint.yOf(w));
        data.setWidth(SpringConstraint.widthOf(w));
        data.setHeight(SpringConstraint.heightOf(w));
        return data;
    }
    
    public void reset() {
    }
    
    /**
     * The argument must be a SpringLayoutData; any other UiElement throws ClassCastException.
     */
    @Override
    public void copyInto(final UiElement c) {
        super.copyInto((SpringLayoutData)c);
    }
    
    /**
     * The layout comes from the container of the nearest PlacedWidget ancestor. Only a SpringLayout is
     * adopted, and registration happens only when the parent is a PlacedWidget. Children that are
     * already SpringConstraints then become constraints.
     */
    @Override
    public void onAddedToTree() {
        super.onAddedToTree();
        LayoutManager layoutAncestor = null;
        final PlacedWidget widgetAncestor = this.getParentOfType(PlacedWidget.class);
        if (widgetAncestor != null) {
            final PlacedWidget container = widgetAncestor.getContainer();
            if (container instanceof ContainerWidget) {
                layoutAncestor = ((ContainerWidget) container).getLayoutManager();
            }
        }
        if (layoutAncestor instanceof SpringLayout) {
            // The layout must be stored before the loop below, because reference constraints
            // capture it when they are created.
            this.setLayout((SpringLayout)layoutAncestor);
            if (this.parentWidget instanceof PlacedWidget) {
                ((SpringLayout)layoutAncestor).registerLayoutData((PlacedWidget)this.parentWidget, this);
            }
        }
        // The child count is read once before the loop, and each adopted child sets the dirty
        // flag.
        for (int size = this.getChildren().size(), i = 0; i < size; ++i) {
            final UiElement widget = this.getChildren().get(i);
            if (widget instanceof SpringConstraint) {
                final SpringConstraint springConstraint = (SpringConstraint)widget;
                this.addConstraintFromReference(springConstraint.getEdge(), springConstraint.getValue(), springConstraint.getReferentId(), springConstraint.getReferentEdge());
                this.constraintsDirty = true;
                this.setNeedsToPreProcess();
            }
        }
    }
    
    @Override
    public boolean handleEvent(final int eventType) {
        // The super result is returned unchanged. While constraints are dirty, a ContainerWidget ancestor
        // must exist, because the lookup result is used without a null check.
        final boolean val = super.handleEvent(eventType);
        if (this.constraintsDirty) {
            final ContainerWidget panel = this.getParentOfType(ContainerWidget.class);
            panel.invalidateLayout();
            this.constraintsDirty = false;
        }
        return val;
    }
    
    @Override
    public String toString() {
        // Built from the getters, so a missing value shows as a derived constraint or the
        // constant-zero fallback rather than null.
        return "[x=" + this.getX() + ", y=" + this.getY() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + "]";
    }
}
