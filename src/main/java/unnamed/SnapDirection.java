/*
 * Classifies which edges of a container, or of another window, a window lies near, and gives the
 * coordinates that snap it there. The finder methods test four edges with a 20-unit tolerance, and
 * fromEdges folds the results into one direction. The instance methods turn a direction into an x
 * or y, either inside the container (getAligned*) or beside another window (getSnap*). They keep
 * the given coordinate when the direction has no part on that axis.
 */
package unnamed;

public enum SnapDirection
{
    NONE(false, false), 
    NORTH(false, true), 
    NORTH_WEST(true, true), 
    NORTH_EAST(true, true), 
    SOUTH(false, true), 
    SOUTH_WEST(true, true), 
    SOUTH_EAST(true, true), 
    WEST(true, false), 
    EAST(true, false);
    
    /**
     * NONE has neither flag, and the diagonals have both.
     */
    private boolean horizontal;
    private boolean vertical;
    
    private SnapDirection(final boolean horizontal, final boolean vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
    
    public boolean isHorizontal() {
        return this.horizontal;
    }
    
    public boolean isVertical() {
        return this.vertical;
    }
    
    /**
     * Top is tested before bottom, and the right flag before left, so combined flags resolve in
     * that order. For example, top and right give NORTH_WEST, only left gives EAST, and no flags
     * give NONE.
     */
    private static SnapDirection fromEdges(final boolean top, final boolean bottom, final boolean right, final boolean left) {
        if (top) {
            if (right) {
                return SnapDirection.NORTH_WEST;
            }
            if (left) {
                return SnapDirection.NORTH_EAST;
            }
            return SnapDirection.NORTH;
        }
        else if (bottom) {
            if (right) {
                return SnapDirection.SOUTH_WEST;
            }
            if (left) {
                return SnapDirection.SOUTH_EAST;
            }
            return SnapDirection.SOUTH;
        }
        else if (right) {
            return SnapDirection.WEST;
        }
        if (left) {
            return SnapDirection.EAST;
        }
        return SnapDirection.NONE;
    }
    
    /**
     * Measures against the panel's own edges, with its top-left at 0,0. For example, with panel
     * height 600, y 570 and height 25, |570+25-600| = 5 < 20, so the window is near the bottom.
     */
    public static SnapDirection findPosition(final int x, final int y, final int width, final int height, final ContainerWidget topPanel) {
        final boolean nearTop = isNearTop(0, 0, y);
        final boolean nearBottom = isNearBottom(topPanel.getHeight(), y, height);
        final boolean nearRight = isNearRight(topPanel.getWidth(), x, width);
        final boolean nearLeft = isNearLeft(0, 0, x);
        return fromEdges(nearTop, nearBottom, nearRight, nearLeft);
    }
    
    public static SnapDirection findPositionInContainer(final int x, final int y, final Window window, final ContainerWidget topPanel) {
        return findPosition(x, y, window.getWidth(), window.getHeight(), topPanel);
    }
    
    public static SnapDirection findPositionBetween(final int x, final int y, final Window fromWindow, final Window targetWindow) {
        return findOverlapPosition(x, y, fromWindow.getWidth(), fromWindow.getHeight(), targetWindow.getX(), targetWindow.getY(), targetWindow.getWidth(), targetWindow.getHeight());
    }
    
    /**
     * An edge counts only if the two rectangles also share span on the other axis. Near top means
     * this window's y is near the reference's bottom: for example, refY 100, refHeight 200 and y
     * 310 give |300-310| = 10.
     */
    public static SnapDirection findOverlapPosition(final int x, final int y, final int width, final int height, final int refX, final int refY, final int refWidth, final int refHeight) {
        final boolean nearTop = isNearTop(refY, refHeight, y) && overlapsX(x, width, refX, refWidth);
        final boolean nearBottom = isNearBottom(refY, y, height) && overlapsX(x, width, refX, refWidth);
        final boolean nearRight = isNearRight(refX, x, width) && overlapsY(y, height, refY, refHeight);
        final boolean nearLeft = isNearLeft(refX, refWidth, x) && overlapsY(y, height, refY, refHeight);
        return fromEdges(nearTop, nearBottom, nearRight, nearLeft);
    }
    
    /**
     * West-type directions give the container width minus the window width, east-type directions
     * give 0, and the others keep x.
     */
    public int getAlignedX(final int x, final Window window) {
        switch (this) {
            case WEST:
            case NORTH_WEST:
            case SOUTH_WEST: {
                return window.getContainer().getWidth() - window.getWidth();
            }
            case EAST:
            case NORTH_EAST:
            case SOUTH_EAST: {
                return 0;
            }
            default: {
                return x;
            }
        }
    }
    
    /**
     * North-type directions give 0, and south-type directions give the container height minus the
     * window height, for example 600 - 150 = 450. The others keep y.
     */
    public int getAlignedY(final int y, final Window window) {
        switch (this) {
            case NORTH:
            case NORTH_WEST:
            case NORTH_EAST: {
                return 0;
            }
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST: {
                return window.getContainer().getHeight() - window.getHeight();
            }
            default: {
                return y;
            }
        }
    }
    
    /**
     * West-type directions give currentWindow's x minus windowToSnap's width, east-type directions
     * give its x plus its own width, and the others keep x.
     */
    public int getSnapX(final int x, final Window currentWindow, final Window windowToSnap) {
        switch (this) {
            case NORTH_WEST:
            case SOUTH_WEST:
            case WEST: {
                return currentWindow.getX() - windowToSnap.getWidth();
            }
            case EAST:
            case NORTH_EAST:
            case SOUTH_EAST: {
                return currentWindow.getX() + currentWindow.getWidth();
            }
            default: {
                return x;
            }
        }
    }
    
    /**
     * North-type directions give currentWindow's y plus its height, and south-type directions give
     * its y minus windowToSnap's height. For example, y 100 with heights 50 and 40 gives 150 or
     * 60.
     */
    public int getSnapY(final int y, final Window currentWindow, final Window windowToSnap) {
        switch (this) {
            case NORTH: {
                return currentWindow.getY() + currentWindow.getHeight();
            }
            case NORTH_WEST:
            case NORTH_EAST: {
                return currentWindow.getY() + currentWindow.getHeight();
            }
            case SOUTH_EAST:
            case SOUTH_WEST:
            case SOUTH: {
                return currentWindow.getY() - windowToSnap.getHeight();
            }
            default: {
                return y;
            }
        }
    }
    
    // Edges closer than 20 units snap together
    private static boolean isNearTop(final int refY, final int refHeight, final int y) {
        return Math.abs(refY + refHeight - y) < 20;
    }
    
    private static boolean isNearBottom(final int refY, final int y, final int height) {
        return Math.abs(y + height - refY) < 20;
    }
    
    private static boolean isNearLeft(final int refX, final int refWidth, final int x) {
        return Math.abs(refX + refWidth - x) < 20;
    }
    
    private static boolean isNearRight(final int refX, final int x, final int width) {
        return Math.abs(x + width - refX) < 20;
    }
    
    /**
     * The half-open spans must intersect, so edges that only touch do not count: x 0 with width 10
     * against refX 10 gives false.
     */
    private static boolean overlapsX(final int x, final int width, final int refX, final int refWidth) {
        return (x <= refX && x + width > refX) || (refX <= x && refX + refWidth > x);
    }
    
    /**
     * Same test on the vertical axis.
     */
    private static boolean overlapsY(final int y, final int height, final int refY, final int refHeight) {
        return (y <= refY && y + height > refY) || (refY <= y && refY + refHeight > y);
    }
}
