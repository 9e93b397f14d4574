package unnamed;

/**
 * What a calendar entry acts on when its moment comes: ElementEntry hands it its element.
 */
public interface CalendarEntryTarget {
    void apply(ElementDescriptor element);
}
