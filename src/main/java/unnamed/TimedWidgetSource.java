package unnamed;

/**
 * What a {@link TimedWidget} is built from: the cell it covers (its y counted from the top of the
 * parent), the time range in which it shows, and its icons (the secondary one shows while the
 * mouse is over the widget); each icon may be null.
 */
public interface TimedWidgetSource {
    CellRect getCellRect();

    /**
     * The widget shows only within this range, start inclusive, end exclusive.
     */
    TimeRange getTimeRange();

    IconDescriptor getPrimaryIcon();

    IconDescriptor getSecondaryIcon();
}
