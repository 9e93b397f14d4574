package unnamed;

import org.apache.log4j.Logger;

/**
 * Calendar message that can come from a shared pool; release() returns it there only if checkOut()
 * produced it.
 */
public class EventsCalendarMessage extends SerializableMessage implements Resettable {
    private static final Logger logger = Logger.getLogger(EventsCalendarMessage.class);

    EventSet<CalendarEvent> events;
    private boolean checkedOut;

    /**
     * Empty constructor
     */
    EventsCalendarMessage() {
    }

    private static final EffectAreaPool pool = new NamedPool(new SetCodecFactory());

    /**
     * Create a message checked out from the pool
     *
     * @param event The events of the Event Calendar
     */
    public static EventsCalendarMessage checkOut(EventSet<CalendarEvent> event) {
        EventsCalendarMessage message;
        try {
            // All instances share one static pool, so a borrowed message may still hold state from
            // its last use until setEvents replaces it.
            message = (EventsCalendarMessage) pool.borrow();
            message.setCheckedOut(true);
            message.setEvents(event);
        } catch (Exception e) {
            // If borrowing fails the caller still gets a message, but unpooled, so its later
            // release() only clears the events.
            message = new EventsCalendarMessage();
            logger.error("Erreur lors d'un checkOut sur un message de type WakfuEventsCalendarSerializable : "+e.getMessage());
        }
        return message;
    }

    /**
     * Give back this instance to the pool, or clear it if it was not checked out
     */
    public void release() {
        if (checkedOut) {
            try {
                // The flag is cleared only after a successful give-back; if giving back throws,
                // the message stays marked as checked out.
                this.pool.giveBack(this);
                this.checkedOut = false;
            } catch (Exception e) {
                logger.error("Exception", e);
            }
        } else {
            recycle();
        }
    }

    @Override
    public void resetState() {
        events = null;
    }

    @Override
    public void recycle() {
        events = null;
    }

    private void setCheckedOut(boolean checkedOut) {
        this.checkedOut = checkedOut;
    }

    /**
     * Creates a message holding the given events
     *
     * @param events The event of the calendar
     */
    public EventsCalendarMessage(EventSet<CalendarEvent> events) {
        this.events = events;
    }

    /**
     * Encodes this message itself, so it is bound to the instance at construction.
     */
    public final PartBufferCodec serializer = new SetCodec(this);

    @Override
    public PartBufferCodec[] getSerializers() {
        // A new one-element array on each call, wrapping the same serializer.
        return new PartBufferCodec[]{serializer};
    }

    public EventSet<CalendarEvent> getEvents() {
        return this.events;
    }

    public void setEvents(EventSet<CalendarEvent> events) {
        this.events = events;
    }

    public byte[] serialize() {
        return this.encodeAll(this.getSerializers());
    }

    public int getSize() {
        return serializer.getEncodedSize();
    }
}
