/*
 * Five constants for calendar updates, synchronization, and events being added, removed or run.
 */
package unnamed;

public enum CalendarEventType2 {
    CALENDAR_UPDATED,
    CALENDAR_SYNCHRONIZED,
    EVENT_ADDED,
    EVENT_REMOVED,
    EVENT_RUNNED
}
