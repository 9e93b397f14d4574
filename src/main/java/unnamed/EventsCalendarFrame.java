package unnamed;

/**
 * The frame of the events calendar dialog.
 */
public final class EventsCalendarFrame extends DialogFrame {
    /**
     * The only instance, since the constructor is private. The dialog "eventsCalendarDialog" has
     * one frame.
     */
    private static final EventsCalendarFrame SINGLETON = new EventsCalendarFrame();

    private EventsCalendarFrame() {
        super("eventsCalendarDialog");
    }

    public static EventsCalendarFrame getInstance() {
        return SINGLETON;
    }

    @Override
    protected TextListener createDialogListener() {
        return new CalendarDialogListener(this);
    }
}
