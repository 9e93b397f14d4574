package unnamed;

/**
 * The text label (BasicLabel) under another name.
 */
public class TitleElement extends BasicLabel {
    private BorderLayoutElement pageLayout;

    /**
     * A tab's page (TabbedContainer): without a layout of its own, what it holds fills it (the
     * border layout's centre).
     */
    @Override
    protected ContentLayout getDefaultLayout() {
        // Created on first use and reused, so every call returns the same layout.
        if (pageLayout == null) {
            pageLayout = new BorderLayoutElement();
        }
        return pageLayout;
    }
}
