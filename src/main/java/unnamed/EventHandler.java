package unnamed;

/**
 * Callback for calendar events, dispatched by event type.
 */
public interface EventHandler
{
	void handle(CalendarEventType2 type, EventData data);
}
