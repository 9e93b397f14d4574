package unnamed;

/**
 * Sizes a ScrollArea's content and two scroll bars, choosing bar visibility from the available
 * space and each bar's policy.
 */
class ScrollableContentLayout extends ContentLayout {
    final ScrollArea container;

    ScrollableContentLayout(ScrollArea a_ScrollArea) {
        super();
        this.container = a_ScrollArea;
    }

    public boolean allowsScrolling() {
        return false;
    }

    @Override
    public ExtendedDimension getContentMinSize(Panel2 a_Panel2) {
        // With scrolling disabled the minimum size is (0, 0).
        if (!this.container.scrollingEnabled) {
            return new ExtendedDimension(0, 0);
        }
        int l_VScrollBarHeight = 0;
        int l_VScrollBarWidth = 0;
        ExtendedDimension l_HSSize = this.container.verticalScrollBar.getMinSize();
        ExtendedDimension l_VSSize = this.container.horizontalScrollBar.getMinSize();
        ExtendedDimension l_SSize = this.container.content.getMinSize();
        // Adds the horizontal bar's min width and height unless it is force-hidden; then only the
        // content's min width is added.
        if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            l_VScrollBarHeight += l_VSSize.height;
            l_VScrollBarWidth += l_VSSize.width;
        } else {
            l_VScrollBarWidth += l_SSize.width;
        }
        // Same for the vertical bar, adding the content's min height when it is force-hidden. Bars
        // of 100x16 and 16x100, both shown, give (116, 116).
        if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            l_VScrollBarWidth += l_HSSize.width;
            l_VScrollBarHeight += l_HSSize.height;
        } else {
            l_VScrollBarHeight += l_SSize.height;
        }
        return new ExtendedDimension(l_VScrollBarWidth, l_VScrollBarHeight);
    }

    @Override
    public ExtendedDimension getContentPreferedSize(Panel2 a_Panel2) {
        if (!this.container.scrollingEnabled) {
            return new ExtendedDimension(0, 0);
        }
        int l_RealHeight = 0;
        int l_RealWidth = 0;
        ExtendedDimension l_HScroll = this.container.verticalScrollBar.getPrefSize();
        ExtendedDimension l_VScroll = this.container.horizontalScrollBar.getPrefSize();
        ExtendedDimension l_Size = this.container.content.getPrefSize();
        // Content no wider than maxSize keeps its width and adds the bar height only under
        // FORCE_DISPLAY. Wider content is clamped to maxSize, but never below the bar's width, and
        // always adds the bar height. Example: content 500, maxSize 300, bar 80x16 gives width 300
        // and height +16.
        if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            if (this.container.maxSize != null) {
                if (l_Size.width <= this.container.maxSize.width) {
                    l_RealWidth += l_Size.width;
                    if (this.container.horizontalScrollBarPolicy == ScrollBarPolicy.FORCE_DISPLAY) {
                        l_RealHeight += l_VScroll.height;
                    }
                } else {
                    l_RealWidth += Math.max(this.container.maxSize.width, l_VScroll.width);
                    l_RealHeight += l_VScroll.height;
                }
            } else {
                // Without maxSize, the bar's preferred size stands in for the content width.
                l_RealHeight += l_VScroll.height;
                l_RealWidth += l_VScroll.width;
            }
        } else {
            l_RealWidth += l_Size.width;
        }
        // Mirrors the width logic for height and the vertical bar.
        if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
            if (this.container.maxSize != null) {
                if (l_Size.height <= this.container.maxSize.height) {
                    l_RealHeight += l_Size.height;
                    if (this.container.verticalScrollBarPolicy == ScrollBarPolicy.FORCE_DISPLAY) {
                        l_RealWidth += l_HScroll.width;
                    }
                } else {
                    l_RealHeight += Math.max(this.container.maxSize.height, l_HScroll.height);
                    l_RealWidth += l_HScroll.width;
                }
            } else {
                l_RealWidth += l_HScroll.width;
                l_RealHeight += l_HScroll.height;
            }
        } else {
            l_RealHeight += l_Size.height;
        }
        return new ExtendedDimension(l_RealWidth, l_RealHeight);
    }

    @Override
    public void layoutContent(Panel2 a_Panel2) {
        // Null content leaves the bars' sizes and visibility untouched.
        if (this.container.content != null) {
            Appearance l_Appearance = this.container.getAppearance();
            int l_AvailableHeight = l_Appearance.getContentHeight();
            int l_AvailableWidth = l_Appearance.getContentWidth();
            // Text content is first laid out for the full content area, before any bar takes
            // space.
            if (this.container.content instanceof Element6) {
                ((Element6)this.container.content).setTextWidgetSize(l_AvailableWidth, l_AvailableHeight, true);
                ((Element6)this.container.content).getTextBuilder().computeLayout();
            }
            // The horizontal bar shows if the content is wider than the space or the policy forces
            // display. FORCE_HIDE overrides both. Its height is taken from the space the vertical
            // test sees.
            if (this.container.scrollingEnabled && (!(l_AvailableWidth >= this.container.content.getPrefSize().getWidth()) || this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY))) {
                if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                    this.container.horizontalScrollBarVisible = true;
                    l_AvailableHeight = (int)(l_AvailableHeight - this.container.horizontalScrollBar.getPrefSize().getHeight());
                } else {
                    this.container.horizontalScrollBarVisible = false;
                }
            } else {
                this.container.horizontalScrollBarVisible = false;
            }
            if (this.container.scrollingEnabled && (!(l_AvailableHeight >= this.container.content.getPrefSize().getHeight()) || this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY))) {
                if (!this.container.verticalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                    l_AvailableWidth = (int)(l_AvailableWidth - this.container.verticalScrollBar.getPrefSize().getWidth());
                    if (this.container.content instanceof Element6) {
                        ((Element6)this.container.content).setTextWidgetSize(l_AvailableWidth, this.container.content.getHeight(), true);
                        ((Element6)this.container.content).getTextBuilder().computeLayout();
                    } else if (!this.container.verticalScrollBarVisible) {
                        // Only on the layout where the bar first appears is its value set to 1.0.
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
                // The vertical decision is not revisited after this, although the height reduced
                // here later sizes the vertical bar.
                if (!(l_AvailableWidth >= this.container.content.getPrefSize().getWidth()) || this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_DISPLAY)) {
                    if (!this.container.horizontalScrollBarPolicy.equals(ScrollBarPolicy.FORCE_HIDE)) {
                        this.container.horizontalScrollBarVisible = true;
                        l_AvailableHeight = (int)(l_AvailableHeight - this.container.horizontalScrollBar.getPrefSize().getHeight());
                    } else {
                        this.container.horizontalScrollBarVisible = false;
                    }
                } else {
                    this.container.horizontalScrollBarVisible = false;
                }
            }
            // With a viewport and a non-hidden policy, content keeps its preferred size. Otherwise
            // it is stretched to at least the available space.
            int l_RealWidth = this.container.viewport != null && this.container.horizontalScrollBarPolicy != ScrollBarPolicy.FORCE_HIDE ? this.container.content.getPrefSize().width : (int)Math.max(l_AvailableWidth, this.container.content.getPrefSize().getWidth());
            int l_RealHeight = this.container.viewport != null && this.container.verticalScrollBarPolicy != ScrollBarPolicy.FORCE_HIDE ? this.container.content.getPrefSize().height : (int)Math.max(l_AvailableHeight, this.container.content.getPrefSize().getHeight());
            this.container.content.setSize(l_RealWidth, l_RealHeight);
            this.container.updateContentPosition();
            if (this.container.horizontalScrollBarVisible) {
                // The available width is already reduced by a visible vertical bar.
                this.container.horizontalScrollBar.setSize(l_AvailableWidth, (int)this.container.horizontalScrollBar.getPrefSize().getHeight());
            }
            if (this.container.verticalScrollBarVisible) {
                this.container.verticalScrollBar.setSize((int)this.container.verticalScrollBar.getPrefSize().getWidth(), l_AvailableHeight);
            }
            if (this.container.horizontalScrollBarVisible) {
                int l_X = 0;
                int l_Y = 0;
                // A west-side vertical bar shifts the horizontal bar right by its width.
                if (this.container.verticalScrollBarVisible && this.container.verticalScrollBarAlignment.equals(IconAlignment.WEST)) {
                    l_X += this.container.verticalScrollBar.getWidth();
                }
                if (this.container.horizontalScrollBarAlignment.equals(IconAlignment.NORTH)) {
                    l_Y += l_AvailableHeight;
                }
                this.container.horizontalScrollBar.setPosition(l_X, l_Y);
                // Slider size is the visible fraction: 300 available over 600 content gives 0.5.
                this.container.horizontalScrollBar.setSliderSize((float)l_AvailableWidth / (float)l_RealWidth);
                // (600/300 - 1) * factor 1 gives 1, so jump 1.0. Content 1200 gives 3, so jump
                // 1/3. The max caps the jump at 1.
                float l_Multiplicator = ((float)l_RealWidth / (float)l_AvailableWidth - 1.0f) * this.container.buttonJumpFactor;
                this.container.horizontalScrollBar.setButtonJump(1.0f / Math.max(1.0f, l_Multiplicator));
            }
            if (this.container.verticalScrollBarVisible) {
                int l_X = 0;
                int l_Y = 0;
                if (this.container.horizontalScrollBarVisible && this.container.horizontalScrollBarAlignment.equals(IconAlignment.SOUTH)) {
                    l_Y += this.container.horizontalScrollBar.getHeight();
                }
                if (this.container.verticalScrollBarAlignment.equals(IconAlignment.EAST)) {
                    l_X += l_AvailableWidth;
                }
                this.container.verticalScrollBar.setPosition(l_X, l_Y);
                this.container.verticalScrollBar.setSliderSize((float)l_AvailableHeight / (float)l_RealHeight);
                // Jump is 1 / max(1, ratio - 1) times buttonJumpFactor. Height 1200 over 300 with
                // factor 2 gives 2/3.
                float l_Multiplicator = 1.0f / Math.max(1.0f, (float)l_RealHeight / (float)l_AvailableHeight - 1.0f) * this.container.buttonJumpFactor;
                this.container.verticalScrollBar.setButtonJump(l_Multiplicator);
            }
            // Visibility is applied last, after sizes and positions, and is set for hidden bars as
            // well.
            this.container.horizontalScrollBar.setVisible(this.container.horizontalScrollBarVisible);
            this.container.verticalScrollBar.setVisible(this.container.verticalScrollBarVisible);
        }
    }
}
