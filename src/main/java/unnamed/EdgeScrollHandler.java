/*
 * Auto-scrolls a ScrollArea while something is dragged just outside its edges. On each move it
 * checks a 50-pixel band beyond each enabled side. It sets a signed speed equal to the distance
 * past the edge divided by the viewport size. Scrolling turns active once the pointer has been in
 * a band for over 500 ms, and the area is then asked to preprocess. Release zeroes both speeds and
 * resets the timer. A drop is accepted when the area has no validator or when its validator
 * accepts the target.
 */
package unnamed;

class EdgeScrollHandler implements DragOverListener
{
    private static final int EDGE_SIZE = 50;
    private static final long SCROLL_DELAY_MS = 500L;
    private long edgeStartTime;
    final ScrollArea scrollArea;
    
    EdgeScrollHandler(final ScrollArea scrollArea) {
        this.scrollArea = scrollArea;
    }
    
    @Override
    public void onMouseMoved(final DragContext context, final int x, final int y, final PlacedWidget widget) {
        if (this.scrollArea.content == null) {
            return;
        }
        // Recomputed from false on every move, so leaving all bands stops scrolling even though
        // the speeds keep their last values.
        this.scrollArea.edgeScrolling = false;
        if (this.scrollArea.horizontalEdgeScroll) {
            if (x < this.scrollArea.getDisplayX() && x > this.scrollArea.getDisplayX() - EDGE_SIZE) {
                // Example: displayX 100, viewport width 200 and x 80 give 20 / 200 = 0.1, stored
                // as -0.1; the far band stores a positive speed.
                final float speed = (float) Math.abs(this.scrollArea.getDisplayX() - x) / this.scrollArea.viewport.getWidth();
                this.scrollArea.horizontalScrollSpeed = -speed;
                this.updateEdgeScroll();
            }
            else if (x > this.scrollArea.getDisplayX() + this.scrollArea.getWidth() && x < this.scrollArea.getDisplayX() + this.scrollArea.getWidth() + EDGE_SIZE) {
                final float speed = (float) Math.abs(this.scrollArea.getDisplayX() + this.scrollArea.getWidth() - x) / this.scrollArea.viewport.getWidth();
                this.scrollArea.horizontalScrollSpeed = speed;
                this.updateEdgeScroll();
            }
        }
        if (this.scrollArea.verticalEdgeScroll) {
            if (y < this.scrollArea.getDisplayY() && y > this.scrollArea.getDisplayY() - EDGE_SIZE) {
                final float speed = (float) Math.abs(this.scrollArea.getDisplayY() - y) / this.scrollArea.viewport.getHeight();
                this.scrollArea.verticalScrollSpeed = -speed;
                this.updateEdgeScroll();
            }
            else if (y > this.scrollArea.getDisplayY() + this.scrollArea.getHeight() && y < this.scrollArea.getDisplayY() + this.scrollArea.getHeight() + EDGE_SIZE) {
                final float speed = (float) Math.abs(this.scrollArea.getDisplayY() + this.scrollArea.getHeight() - y) / this.scrollArea.viewport.getHeight();
                this.scrollArea.verticalScrollSpeed = speed;
                this.updateEdgeScroll();
            }
        }
        // Preprocessing is requested only while scrolling is active; before the delay has passed
        // the speeds are set but nothing is requested.
        if (this.scrollArea.edgeScrolling) {
            this.scrollArea.setNeedsToPreProcess();
        }
    }
    
    // Edge scrolling only starts once the pointer has stayed near an edge for the delay.
    private void updateEdgeScroll() {
        // The start time is set once per drag and cleared only on release, so time spent in an
        // earlier band still counts when the pointer enters another.
        if (this.edgeStartTime == 0L) {
            this.edgeStartTime = System.currentTimeMillis();
        }
        // Example: a start at 10000 ms and a move at 10600 ms give 10500 < 10600, so scrolling
        // begins.
        if (this.edgeStartTime + SCROLL_DELAY_MS < System.currentTimeMillis()) {
            this.scrollArea.edgeScrolling = true;
        }
    }
    
    @Override
    public void onMouseReleased(final DragContext context, final int x, final int y, final PlacedWidget widget) {
        this.scrollArea.verticalScrollSpeed = 0.0f;
        this.scrollArea.horizontalScrollSpeed = 0.0f;
        this.scrollArea.edgeScrolling = false;
        this.scrollArea.setNeedsToPreProcess();
        this.edgeStartTime = 0L;
    }
    
    @Override
    public boolean acceptsTarget(final Object o) {
        // A null validator accepts any target.
        return this.scrollArea.dropValidator == null || this.scrollArea.dropValidator.validate(o);
    }
}
