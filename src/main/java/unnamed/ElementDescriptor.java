package unnamed;

/**
 * An element scheduled by an ElementEntry and handed to its CalendarEntryTarget at the entry's moment.
 */
public interface ElementDescriptor {
}
