/*
 * Sizes and lays out a scroll area's content and its two scroll bars, reading and writing fields
 * of the ScrollArea given at construction. The size methods combine bar and content sizes by each
 * bar's policy and an optional maximum size. layoutContent decides each bar's visibility by
 * comparing the content's preferred size with the remaining area, subtracts the space of each
 * shown bar, then sizes the content, places the bars and sets slider size and button jump. It
 * stores the visibility flags back in the container and reads the previous vertical flag before
 * overwriting it.
 */
package unnamed;

class ScrollableContentLayout extends ContentLayout {
    /**
     * Scroll area whose content, bars, policies and visibility flags the sizing methods read and
     * layoutContent also writes.
     */
    final ScrollArea container;

    ScrollableContentLayout(ScrollArea scrollArea) {
        super();
        this.container = scrollArea;
    }

    public boolean allowsScrolling() {
        return false;
    }

    @Override
    public ExtendedDimension getContentMinSize(ContainerWidget panel) {
        // With scrolling disabled the minimum is zero in both dimensions, whatever the content
        // needs.
        if (!this.container.scrollingEnabled) {
            return new ExtendedDimension(0, 0);
        }
        int minHeight = 0;
        int minWidth = 0;
        ExtendedDimension verticalBarMin = this.container.verticalScrollBar.getMinSize();
        ExtendedDimension horizontalBarMin = this.container.horizontalScrollBar.getMinSize();
        ExtendedDimension contentMin = this.container.content.getMinSize();
        // A bar that is not force-hidden adds its whole minimum size, and the content minimum
        // counts only along the axis whose bar is hidden. Example: horizontal bar 100x12 and
        // vertical bar 12x100, both allowed, give 112x112 whatever the content's minimum.
        if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            minHeight += horizontalBarMin.height;
            minWidth += horizontalBarMin.width;
        } else {
            minWidth += contentMin.width;
        }
        if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            minWidth += verticalBarMin.width;
            minHeight += verticalBarMin.height;
        } else {
            minHeight += contentMin.height;
        }
        return new ExtendedDimension(minWidth, minHeight);
    }

    @Override
    public ExtendedDimension getContentPreferedSize(ContainerWidget panel) {
        if (!this.container.scrollingEnabled) {
            return new ExtendedDimension(0, 0);
        }
        int prefHeight = 0;
        int prefWidth = 0;
        ExtendedDimension verticalBarPref = this.container.verticalScrollBar.getPrefSize();
        ExtendedDimension horizontalBarPref = this.container.horizontalScrollBar.getPrefSize();
        ExtendedDimension contentPref = this.container.content.getPrefSize();
        if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            // With a maximum size, content that fits keeps its preferred width and adds the bar
            // height only under FORCE_DISPLAY; wider content is capped at the larger of the
            // maximum width and the bar's preferred width, and the bar height is added. Example:
            // content 300 wide, maximum 200, bar 50x12 gives width 200, height 12.
            if (this.container.maxSize != null) {
                if (contentPref.width <= this.container.maxSize.width) {
                    prefWidth += contentPref.width;
                    if (this.container.horizontalScrollBarPolicy == ScrollBarPolicy.FORCE_DISPLAY) {
                        prefHeight += horizontalBarPref.height;
                    }
                } else {
                    prefWidth += Math.max(this.container.maxSize.width, horizontalBarPref.width);
                    prefHeight += horizontalBarPref.height;
                }
            } else {
                prefHeight += horizontalBarPref.height;
                prefWidth += horizontalBarPref.width;
            }
        } else {
            prefWidth += contentPref.width;
        }
        if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            // The vertical axis mirrors the horizontal one with width and height swapped, so a
            // shown bar's thickness goes into the preferred width.
            if (this.container.maxSize != null) {
                if (contentPref.height <= this.container.maxSize.height) {
                    prefHeight += contentPref.height;
                    if (this.container.verticalScrollBarPolicy == ScrollBarPolicy.FORCE_DISPLAY) {
                        prefWidth += verticalBarPref.width;
                    }
                } else {
                    prefHeight += Math.max(this.container.maxSize.height, verticalBarPref.height);
                    prefWidth += verticalBarPref.width;
                }
            } else {
                prefWidth += verticalBarPref.width;
                prefHeight += verticalBarPref.height;
            }
        } else {
            prefHeight += contentPref.height;
        }
        return new ExtendedDimension(prefWidth, prefHeight);
    }

    @Override
    public void layoutContent(ContainerWidget panel) {
        // With no content nothing is resized and the bar visibility flags keep their previous
        // values.
        if (this.container.content != null) {
            Appearance appearance = this.container.getAppearance();
            int availableHeight = appearance.getContentHeight();
            int availableWidth = appearance.getContentWidth();
            // Text content is first fitted to the full area and its text layout recomputed before
            // its preferred size is compared below.
            if (this.container.content instanceof Element6) {
                ((Element6)this.container.content).setTextWidgetSize(availableWidth, availableHeight, true);
                ((Element6)this.container.content).getTextBuilder().computeLayout();
            }
            // The horizontal bar is needed when scrolling is on and the preferred width exceeds
            // the available width, or its policy is FORCE_DISPLAY; FORCE_HIDE still suppresses it,
            // and a shown bar's preferred height comes off the available height.
            if (this.container.scrollingEnabled && (!(availableWidth >= this.container.content.getPrefSize().getWidth()) || this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY))) {
                if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                    this.container.horizontalScrollBarVisible = true;
                    availableHeight = (int)(availableHeight - this.container.horizontalScrollBar.getPrefSize().getHeight());
                } else {
                    this.container.horizontalScrollBarVisible = false;
                }
            } else {
                this.container.horizontalScrollBarVisible = false;
            }
            // The vertical test uses the height already reduced by a horizontal bar, so a
            // horizontal bar can bring in a vertical one.
            if (this.container.scrollingEnabled && (!(availableHeight >= this.container.content.getPrefSize().getHeight()) || this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY))) {
                if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                    availableWidth = (int)(availableWidth - this.container.verticalScrollBar.getPrefSize().getWidth());
                    // Text content is laid out again at the width left beside the vertical bar,
                    // keeping its current height.
                    if (this.container.content instanceof Element6) {
                        ((Element6)this.container.content).setTextWidgetSize(availableWidth, this.container.content.getHeight(), true);
                        ((Element6)this.container.content).getTextBuilder().computeLayout();
                    } else if (!this.container.verticalScrollBarVisible) {
                        // For other content the value is set to 1.0 only when the bar was hidden
                        // on the previous layout, so a bar already shown keeps its value.
                        this.container.verticalScrollBar.setValue(1.0f);
                    }
                    this.container.verticalScrollBarVisible = true;
                } else {
                    this.container.verticalScrollBarVisible = false;
                }
            } else {
                this.container.verticalScrollBarVisible = false;
            }
            // the vertical bar narrows the content, which may now need a horizontal bar too
            if (this.container.verticalScrollBarVisible && !this.container.horizontalScrollBarVisible) {
                // scrollingEnabled need not be tested again: the vertical bar is visible here only
                // if this call found scrolling enabled.
                if (!(availableWidth >= this.container.content.getPrefSize().getWidth()) || this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY)) {
                    if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                        this.container.horizontalScrollBarVisible = true;
                        availableHeight = (int)(availableHeight - this.container.horizontalScrollBar.getPrefSize().getHeight());
                    } else {
                        this.container.horizontalScrollBarVisible = false;
                    }
                } else {
                    this.container.horizontalScrollBarVisible = false;
                }
            }
            // With a viewport and a bar that is not force-hidden, the content takes exactly its
            // preferred width; otherwise it is stretched to at least the available width. Example:
            // available 200, preferred 150 gives 150 with a viewport, 200 without.
            int contentWidth = this.container.viewport != null && this.container.horizontalScrollBarPolicy != ScrollBarPolicy.FORCE_HIDE ? this.container.content.getPrefSize().width : (int)Math.max(availableWidth, this.container.content.getPrefSize().getWidth());
            int contentHeight = this.container.viewport != null && this.container.verticalScrollBarPolicy != ScrollBarPolicy.FORCE_HIDE ? this.container.content.getPrefSize().height : (int)Math.max(availableHeight, this.container.content.getPrefSize().getHeight());
            this.container.content.setSize(contentWidth, contentHeight);
            this.container.updateContentPosition();
            if (this.container.horizontalScrollBarVisible) {
                // availableWidth already excludes a visible vertical bar's width.
                this.container.horizontalScrollBar.setSize(availableWidth, (int)this.container.horizontalScrollBar.getPrefSize().getHeight());
            }
            if (this.container.verticalScrollBarVisible) {
                this.container.verticalScrollBar.setSize((int)this.container.verticalScrollBar.getPrefSize().getWidth(), availableHeight);
            }
            if (this.container.horizontalScrollBarVisible) {
                int x = 0;
                int y = 0;
                // The horizontal bar shifts right past a west-aligned vertical bar; its y is
                // availableHeight when aligned NORTH and 0 otherwise.
                if (this.container.verticalScrollBarVisible && this.container.verticalScrollBarAlignment.equals(IconAlignment.WEST)) {
                    x += this.container.verticalScrollBar.getWidth();
                }
                if (this.container.horizontalScrollBarAlignment.equals(IconAlignment.NORTH)) {
                    y += availableHeight;
                }
                this.container.horizontalScrollBar.setPosition(x, y);
                // The slider fraction is visible over total length: 200 available of 400 content
                // gives 0.5.
                this.container.horizontalScrollBar.setSliderSize((float)availableWidth / (float)contentWidth);
                // Button jump is 1 over (content/available minus 1) times buttonJumpFactor, with
                // the divisor floored at 1 so the jump never exceeds 1; 400 over 200 with factor 2
                // gives 0.5.
                float jumpDivisor = ((float)contentWidth / (float)availableWidth - 1.0f) * this.container.buttonJumpFactor;
                this.container.horizontalScrollBar.setButtonJump(1.0f / Math.max(1.0f, jumpDivisor));
            }
            if (this.container.verticalScrollBarVisible) {
                int x = 0;
                int y = 0;
                // y rises by the horizontal bar's height when that bar is south-aligned; x is
                // availableWidth when this bar is aligned EAST.
                if (this.container.horizontalScrollBarVisible && this.container.horizontalScrollBarAlignment.equals(IconAlignment.SOUTH)) {
                    y += this.container.horizontalScrollBar.getHeight();
                }
                if (this.container.verticalScrollBarAlignment.equals(IconAlignment.EAST)) {
                    x += availableWidth;
                }
                this.container.verticalScrollBar.setPosition(x, y);
                this.container.verticalScrollBar.setSliderSize((float)availableHeight / (float)contentHeight);
                // Here the factor multiplies after the division: 400 over 200 with factor 2 gives
                // 1 over max(1, 1), times 2, so 2.0, whereas the horizontal formula gives 0.5.
                float buttonJump = 1.0f / Math.max(1.0f, (float)contentHeight / (float)availableHeight - 1.0f) * this.container.buttonJumpFactor;
                this.container.verticalScrollBar.setButtonJump(buttonJump);
            }
            // Visibility is applied last, after sizing and placement; a hidden bar keeps its old
            // size and position.
            this.container.horizontalScrollBar.setVisible(this.container.horizontalScrollBarVisible);
            this.container.verticalScrollBar.setVisible(this.container.verticalScrollBarVisible);
        }
    }
}
