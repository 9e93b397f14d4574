package unnamed;

/**
 * Scrolled view of one content widget: scroll bars (shown as their policies and the room say)
 * move the content inside the viewport; the area may also scroll by itself while something is
 * dragged near its edges. Its layout is a ScrollableContentLayout.
 */
public class ScrollArea extends ContainerWidget {
    public static final String TAG = "ScrollContainer";

    ContainerWidget content;
    PlacedWidget viewport;
    Slider verticalScrollBar;
    Slider horizontalScrollBar;
    Slider verticalSlider;
    Slider horizontalSlider;
    boolean verticalScrollBarVisible;
    boolean horizontalScrollBarVisible;
    ScrollBarPolicy verticalScrollBarPolicy = ScrollBarPolicy.WHEN_NEEDED;
    ScrollBarPolicy horizontalScrollBarPolicy = ScrollBarPolicy.WHEN_NEEDED;
    CompassAnchor verticalScrollBarAlignment = CompassAnchor.EAST;
    CompassAnchor horizontalScrollBarAlignment = CompassAnchor.SOUTH;
    ExtendedDimension maxSize;
    boolean scrollingEnabled = true;
    boolean verticalScrollEnabled = true;
    boolean horizontalScrollEnabled = true;
    boolean edgeScrolling;
    boolean verticalEdgeScroll;
    boolean horizontalEdgeScroll;
    float verticalScrollSpeed;
    float horizontalScrollSpeed;
    float buttonJumpFactor = 0.1F;
    float pageJumpRatio = 1.0F;
    DropValidator dropValidator;

    public ScrollArea() {
        verticalScrollBar = new Slider();
        verticalScrollBar.onCheckOut();
        verticalScrollBar.setHorizontal(false);
        horizontalScrollBar = new Slider();
        horizontalScrollBar.onCheckOut();
        // The slider fields point to the same objects as the bars, not to separate widgets.
        verticalSlider = verticalScrollBar;
        horizontalSlider = horizontalScrollBar;
        setLayoutManager(new ScrollableContentLayout(this));
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The first widget added (other than the bars) is the content.
     */
    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        // Only the first container that is not a bar becomes the content; later ones are added as
        // children but never replace it.
        if (content == null && child instanceof ContainerWidget && child != verticalScrollBar && child != horizontalScrollBar) {
            content = (ContainerWidget) child;
            viewport = content;
        }
        if (layoutManager == null) {
            setLayoutManager(new ScrollableContentLayout(this));
        }
    }

    /**
     * With no size of its own and no layout data, the area takes its container's room, as a list
     * does (GridList): what it shows scrolls in it.
     */
    @Override
    public ExtendedDimension getPreferredSize() {
        final PlacedWidget container = getContainer();
        // Every size hint must be unset (sizes zero or less, preferred values negative) and a
        // container present; otherwise the usual size is used.
        if (preferredSize.width <= 0 && preferredSize.height <= 0 && preferredSize.getPrefWidth() < 0.0F && preferredSize.getPrefHeight() < 0.0F
                && getLayoutData() == null && container != null) {
            return new ExtendedDimension(container.getAppearance().getContentWidth(), container.getAppearance().getContentHeight());
        }
        return super.getPreferredSize();
    }

    public ContainerWidget getContent() {
        return content;
    }

    public Slider getVerticalScrollBar() {
        return verticalScrollBar;
    }

    /**
     * The bar the area scrolls with: the vertical one, else the horizontal one when only it may
     * be shown.
     */
    public Slider getScrollBar() {
        // Example: vertical FORCE_HIDE with horizontal WHEN_NEEDED gives the horizontal bar; when
        // both are FORCE_HIDE, the vertical one is still answered.
        return verticalScrollBarPolicy == ScrollBarPolicy.FORCE_HIDE && horizontalScrollBarPolicy != ScrollBarPolicy.FORCE_HIDE ? horizontalScrollBar : verticalScrollBar;
    }

    public Slider getSlider() {
        return getScrollBar();
    }

    public Slider getHorizontalScrollBar() {
        return horizontalScrollBar;
    }

    public void setVerticalScrollBarBehaviour(final ScrollBarPolicy policy) {
        verticalScrollBarPolicy = policy;
        invalidateLayout();
    }

    public void setHorizontalScrollBarBehaviour(final ScrollBarPolicy policy) {
        horizontalScrollBarPolicy = policy;
        invalidateLayout();
    }

    public ExtendedDimension getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(final ExtendedDimension maxSize) {
        this.maxSize = maxSize;
        invalidateLayout();
    }

    public float getPageJumpRatio() {
        return pageJumpRatio;
    }

    public void setPageJumpRatio(final float pageJumpRatio) {
        this.pageJumpRatio = pageJumpRatio;
    }

    public void setVerticalScrollBarPosition(final float position) {
        // Moves the content at once; the layout is not invalidated.
        verticalScrollBar.setValue(position);
        updateContentPosition();
    }

    public void setVerticalValue(final float value) {
        setVerticalScrollBarPosition(value);
    }

    public void setHorizontalValue(final float value) {
        horizontalScrollBar.setValue(value);
        updateContentPosition();
    }

    /**
     * Moves the content inside the viewport after the bars' values: the vertical value 1 shows
     * the top of the content, 0 its bottom.
     */
    public void updateContentPosition() {
        if (content == null) {
            return;
        }
        final Appearance appearance = getAppearance();
        final int roomWidth = appearance.getContentWidth() - (verticalScrollBarVisible ? verticalScrollBar.getWidth() : 0);
        final int roomHeight = appearance.getContentHeight() - (horizontalScrollBarVisible ? horizontalScrollBar.getHeight() : 0);
        // Clamped at 0: content smaller than the room has nothing to scroll, and its offset then
        // comes from the room alone.
        final int extraWidth = Math.max(0, content.getWidth() - roomWidth);
        final int extraHeight = Math.max(0, content.getHeight() - roomHeight);
        // Horizontal ratio 0 shows the left edge. Example: 50 pixels of extra width at ratio 0.5
        // give x = -25.
        final int x = -Math.round(horizontalScrollBar.getRatio() * extraWidth);
        // Example: room 100 high, content 300 high, extra 200. Ratio 1 gives y = -200, the
        // content's top at the room's top; ratio 0 gives y = 0, bottoms aligned. Content 60 high
        // gives y = 40 at any ratio, still top-aligned.
        final int y = roomHeight - content.getHeight() + Math.round((1.0F - verticalScrollBar.getRatio()) * extraHeight);
        // A visible horizontal bar's height is kept free below the content, whatever its
        // alignment.
        content.setPosition(appearance.getLeftInset() + x, appearance.getBottomInset() + (horizontalScrollBarVisible ? horizontalScrollBar.getHeight() : 0) + y);
    }

    /**
     * While the edge scrolling runs, moves the bars by their speeds.
     */
    public void setNeedsToPreProcess() {
        if (edgeScrolling) {
            if (verticalScrollSpeed != 0.0F) {
                // The speed is subtracted because value 1 is the top, so a positive speed moves
                // towards the bottom. Example: speed 2 with jump factor 0.1 moves 0.2 each call.
                verticalScrollBar.setValue(verticalScrollBar.getValue() - verticalScrollSpeed * buttonJumpFactor);
            }
            if (horizontalScrollSpeed != 0.0F) {
                horizontalScrollBar.setValue(horizontalScrollBar.getValue() + horizontalScrollSpeed * buttonJumpFactor);
            }
            updateContentPosition();
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        content = null;
        viewport = null;
        verticalScrollBarVisible = false;
        horizontalScrollBarVisible = false;
        verticalScrollBarPolicy = ScrollBarPolicy.WHEN_NEEDED;
        horizontalScrollBarPolicy = ScrollBarPolicy.WHEN_NEEDED;
        maxSize = null;
        scrollingEnabled = true;
        edgeScrolling = false;
        verticalScrollSpeed = 0.0F;
        horizontalScrollSpeed = 0.0F;
        pageJumpRatio = 1.0F;
        dropValidator = null;
        // The bars are null if this runs before the constructor body, so the layout is set only
        // once they exist.
        if (verticalScrollBar != null) {
            setLayoutManager(new ScrollableContentLayout(this));
        }
    }
}
