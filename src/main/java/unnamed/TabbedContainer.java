package unnamed;

import java.util.ArrayList;

/**
 * Container of pages shown one at a time: each TitleElement added to it is a page, and gets a
 * radio button tab holding its title. Clicking a tab shows its page; the increase and decrease
 * buttons scroll the row of tabs by scrollOffset.
 */
public class TabbedContainer extends ContainerWidget {
    public static final String TAG = "TabbedContainer";

    /**
     * tabs and pages are parallel: the tab at index i belongs to the page at index i; every change
     * keeps both in step.
     */
    final ArrayList<RadioButton> tabs = new ArrayList<RadioButton>();
    final ArrayList<TitleElement> pages = new ArrayList<TitleElement>();
    /**
     * Null only while there are no tabs: at start, after the last removal, or after a reset.
     */
    RadioButton selectedTab;
    /**
     * Clamped to 0 through the last tab index when a page is removed; 0 with no tabs.
     */
    int scrollOffset;
    boolean dirty;
    private TabsAlignment tabsAlignment = TabsAlignment.CENTER;
    private CompassAnchor tabsLabelAlignment = CompassAnchor.CENTER;
    private CompassAnchor tabsPosition = IconAlignment.NORTH;
    private TextOrientation textOrientation = TextOrientation.EAST;
    private boolean tabsSizesEquilibrate = true;
    private int tabsXOffset;
    private int tabsYOffset;
    /** The vertical offset of the tabs row, in pixels (tabsYOffset): the content's clip follows it. */
    float offsetY;

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * A TitleElement child becomes a page with its own tab; the first page is shown.
     */
    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        if (child instanceof TitleElement) {
            addPage((TitleElement) child);
        }
    }

    private void addPage(final TitleElement page) {
        final RadioButton tab = new RadioButton();
        tab.setText(page.getText());
        // The index when the tab is made, such as "2" for the third page; not renumbered when an
        // earlier page goes.
        tab.setValue(String.valueOf(pages.size()));
        tab.addEventListener(DragType.MOUSE_CLICKED, new TabSelectListener(this, tab), false);
        pages.add(page);
        tabs.add(tab);
        super.addChild(tab);
        if (selectedTab == null) {
            setSelectedTab(tab);
        } else {
            // Later pages start hidden so only the selected one shows.
            page.setVisible(false);
        }
        dirty = true;
    }

    @Override
    public boolean removeChild(final UiElement child) {
        final int index = pages.indexOf(child);
        if (index >= 0) {
            final RadioButton tab = tabs.remove(index);
            pages.remove(index);
            super.removeChild(tab);
            // Example: offset 4 with 3 tabs left gives 2; with none left it gives 0.
            scrollOffset = Math.max(0, Math.min(scrollOffset, tabs.size() - 1));
            if (tab == selectedTab) {
                selectedTab = null;
                if (!tabs.isEmpty()) {
                    // The tab now at the removed index takes over, or the last tab: removing index
                    // 2 of 3 selects index 1.
                    setSelectedTab(tabs.get(Math.min(index, tabs.size() - 1)));
                }
            }
            dirty = true;
        }
        return super.removeChild(child);
    }

    public RadioButton getSelectedTab() {
        return selectedTab;
    }

    /**
     * Selects the tab and shows its page, hiding the others.
     */
    public void setSelectedTab(final RadioButton tab) {
        final int index = tabs.indexOf(tab);
        if (index < 0) {
            return;
        }
        selectedTab = tab;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
            pages.get(i).setVisible(i == index);
        }
        dirty = true;
        setNeedsToPreProcess();
    }

    public int getSelectedIndex() {
        return tabs.indexOf(selectedTab);
    }

    public void setSelectedIndex(final int index) {
        if (index >= 0 && index < tabs.size()) {
            setSelectedTab(tabs.get(index));
        }
    }

    public TitleElement getSelectedPage() {
        final int index = getSelectedIndex();
        return index < 0 ? null : pages.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public TabsAlignment getTabsAlignment() {
        return tabsAlignment;
    }

    public void setTabsAlignment(final TabsAlignment tabsAlignment) {
        this.tabsAlignment = tabsAlignment;
        dirty = true;
    }

    public CompassAnchor getTabsLabelAlignment() {
        return tabsLabelAlignment;
    }

    public void setTabsLabelAlignment(final CompassAnchor tabsLabelAlignment) {
        this.tabsLabelAlignment = tabsLabelAlignment;
        dirty = true;
    }

    public CompassAnchor getTabsPosition() {
        return tabsPosition;
    }

    public void setTabsPosition(final CompassAnchor tabsPosition) {
        this.tabsPosition = tabsPosition;
        dirty = true;
    }

    public boolean isTabsSizesEquilibrate() {
        return tabsSizesEquilibrate;
    }

    public void setTabsSizesEquilibrate(final boolean tabsSizesEquilibrate) {
        this.tabsSizesEquilibrate = tabsSizesEquilibrate;
        dirty = true;
    }

    public int getTabsXOffset() {
        return tabsXOffset;
    }

    public void setTabsXOffset(final int tabsXOffset) {
        this.tabsXOffset = tabsXOffset;
        dirty = true;
    }

    public int getTabsYOffset() {
        return tabsYOffset;
    }

    public void setTabsYOffset(final int tabsYOffset) {
        this.tabsYOffset = tabsYOffset;
        // offsetY mirrors this as a float; only this setter and reset keep them equal.
        this.offsetY = tabsYOffset;
        dirty = true;
    }

    public TextOrientation getTextOrientation() {
        return textOrientation;
    }

    public void setTextOrientation(final TextOrientation textOrientation) {
        this.textOrientation = textOrientation;
        dirty = true;
    }

    /**
     * Without a layout of its own, the container lays its tabs in a row along its top (its
     * bottom with tabsPosition SOUTH), aligned by tabsAlignment and moved by the tabs' offsets,
     * and gives each page the room left beside the row.
     */
    @Override
    protected ContentLayout getDefaultLayout() {
        return TabsLayout.INSTANCE;
    }

    private static final class TabsLayout extends ContentLayout {
        static final TabsLayout INSTANCE = new TabsLayout();

        /** The tabs' row: its width and height, the width of one tab when their sizes are evened. */
        private static int[] row(final TabbedContainer container) {
            int width = 0;
            int height = 0;
            int widest = 0;
            for (final RadioButton tab : container.tabs) {
                final ExtendedDimension size = tab.getPreferredSize();
                width += size.width;
                height = Math.max(height, size.height);
                widest = Math.max(widest, size.width);
            }
            // Example: tabs 40, 60 and 50 wide give width 150, or 180 when evened, with widest 60.
            return new int[] {container.tabsSizesEquilibrate ? widest * container.tabs.size() : width, height, widest};
        }

        @Override
        public ExtendedDimension getContentMinSize(final ContainerWidget panel) {
            return getContentPreferedSize(panel);
        }

        @Override
        public ExtendedDimension getContentPreferedSize(final ContainerWidget panel) {
            final TabbedContainer container = (TabbedContainer) panel;
            final int[] row = row(container);
            int width = row[0];
            int height = 0;
            for (final TitleElement page : container.pages) {
                final ExtendedDimension size = page.getPreferredSize();
                width = Math.max(width, size.width);
                height = Math.max(height, size.height);
            }
            // Example: a row 30 high and pages 100 and 80 high give height 130.
            return new ExtendedDimension(width, row[1] + height);
        }

        @Override
        public void layoutContent(final ContainerWidget panel) {
            final TabbedContainer container = (TabbedContainer) panel;
            final int width = contentWidth(panel);
            final int height = contentHeight(panel);
            final int[] row = row(container);
            // Any position but SOUTH, east and west included, puts the row at the top.
            final boolean south = container.tabsPosition == CompassAnchor.SOUTH;
            final TabsAlignment align = container.tabsAlignment;
            // Centered: content 300 wide and a row of 180 shift it by 60; a row wider than the
            // content shifts it left.
            int x = leftInset(panel) + container.tabsXOffset + (align.isLeft() ? 0 : align.isRight() ? width - row[0] : (width - row[0]) / 2);
            // y grows from the bottom inset: at the top, the row starts at height minus its own
            // height.
            final int y = bottomInset(panel) + container.tabsYOffset + (south ? 0 : height - row[1]);
            for (final RadioButton tab : container.tabs) {
                final ExtendedDimension size = tab.getPreferredSize();
                tab.setSize(container.tabsSizesEquilibrate ? row[2] : size.width, row[1]);
                tab.setPosition(x, y);
                x += tab.getWidth();
            }
            for (final TitleElement page : container.pages) {
                // Every page, hidden ones too, gets the full width beside the row; height 0 when
                // the row is taller than the content.
                page.setSize(width, Math.max(0, height - row[1]));
                page.setPosition(leftInset(panel), bottomInset(panel) + (south ? row[1] : 0));
            }
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        tabs.clear();
        pages.clear();
        selectedTab = null;
        scrollOffset = 0;
        dirty = false;
        tabsAlignment = TabsAlignment.CENTER;
        tabsLabelAlignment = CompassAnchor.CENTER;
        tabsPosition = IconAlignment.NORTH;
        textOrientation = TextOrientation.EAST;
        tabsSizesEquilibrate = true;
        tabsXOffset = 0;
        tabsYOffset = 0;
        offsetY = 0;
    }
}
