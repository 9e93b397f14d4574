package unnamed;

/**
 * An event of the events calendar, known by its unique id and the id of the event it is made from.
 */
public class CalendarEvent extends Item10 {
}
