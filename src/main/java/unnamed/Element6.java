package unnamed;

/**
 * A text element of the interface: it lays its text out with its text builder inside the size it
 * is given, is told by its text blocks when they change, and is registered by its id with its
 * visibility, flags and whether it keeps a cache.
 */
public interface Element6 extends TextBuilderSource {
    int getId();

    boolean isVisible();

    /** Left out of the lists of elements (FilteredIdCollector): an element that is not visible. */
    default boolean isExcluded() {
        return !this.isVisible();
    }

    boolean hasFlag(int flag);

    boolean hasCache();

    String getText();

    /** Sizes the text area; with relayout the text is laid out again to the new size. */
    void setTextWidgetSize(int width, int height, boolean relayout);

    void setNeedsToPreProcess();

    void setNeedsToMiddleProcess();

    /** The element's appearance, whose content width bounds its text blocks' lines. */
    Appearance getAppearance();
}
