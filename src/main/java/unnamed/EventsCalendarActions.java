package unnamed;

/**
 * The calls of the events calendar's windows ("wakfu.eventsCalendar"). The event being written or
 * edited is kept here (kind, limits, dates being chosen) and published as
 * "calendar.event.edited"; creating, editing, deleting, registering to an event and inviting to
 * it are asked of the server with the event shown ("calendar.event").
 */
@ServerExposed
public final class EventsCalendarActions {
    public static final String PACKAGE = "wakfu.eventsCalendar";
    public static final int CREATE_EVENT_REQUEST = 17972;
    public static final int EDIT_EVENT_REQUEST = 17973;
    public static final int DELETE_EVENT_REQUEST = 17974;
    public static final int REGISTER_REQUEST = 17975;
    public static final int UNREGISTER_REQUEST = 17976;
    public static final int INVITE_ALL_REQUEST = 17977;
    public static final int INVITE_REQUEST = 17978;
    public static final int VALIDATE_REQUEST = 17979;
    public static final String CREATE_EVENT_DIALOG = "createEventDialog";
    public static final String EVENT_DIALOG = "eventDialog";

    /**
     * The fields of the event being written, in the order they were first set. Either dialog's
     * close clears it, so it holds only the dialog now open.
     */
    private static final java.util.Map<String, Object> edited = new java.util.LinkedHashMap<>();

    private EventsCalendarActions() {
    }

    private static void edit(final String field, final Object value) {
        edited.put(field, value);
        // A copy is published, so what listeners receive does not change with later edits.
        ScreenActions.publish("calendar.event.edited", new java.util.LinkedHashMap<>(edited));
    }

    private static Object shownEvent() {
        return PropertyBus.getInstance().getProperty("calendar.event");
    }

    public static void changeMaxParticipants(final ActionEvent event) {
        edit("maxParticipants", ScreenActions.number(event));
    }

    public static void changeMaxRegistrations(final ActionEvent event) {
        edit("maxRegistrations", ScreenActions.number(event));
    }

    public static void setEventType(final ActionEvent event) {
        edit("type", ScreenActions.item(event));
    }

    public static void setParticipantsLimited(final ActionEvent event) {
        edit("participantsLimited", ScreenActions.selected(event));
    }

    /**
     * The next day clicked in the calendar is the event's start ("calendar.event.dateSelection").
     */
    public static void selectStartDate(final ActionEvent event) {
        ScreenActions.publish("calendar.event.dateSelection", "start");
    }

    public static void selectEndDate(final ActionEvent event) {
        ScreenActions.publish("calendar.event.dateSelection", "end");
    }

    /**
     * The event written is asked to be created, with its title, description and limits typed.
     */
    public static void createEvent(final ActionEvent event, final Object title, final Object description, final Object maxParticipants, final Object maxRegistrations) {
        // A title that is not a BasicLabel is sent as null.
        edit("title", title instanceof BasicLabel ? ((BasicLabel) title).getText() : null);
        edit("description", description instanceof BasicLabel ? ((BasicLabel) description).getText() : null);
        // Posted as a copy, because closing the dialog next clears edited.
        ScreenActions.post(CREATE_EVENT_REQUEST, new java.util.LinkedHashMap<>(edited));
        closeCreateEventDialog(event);
    }

    public static void editEvent(final ActionEvent event, final Object title, final Object description, final Object maxParticipants, final Object maxRegistrations) {
        edit("title", title instanceof BasicLabel ? ((BasicLabel) title).getText() : null);
        edit("description", description instanceof BasicLabel ? ((BasicLabel) description).getText() : null);
        // The event edited is the one shown when the call is made.
        edit("event", shownEvent());
        ScreenActions.post(EDIT_EVENT_REQUEST, new java.util.LinkedHashMap<>(edited));
        closeEditEventDialog(event);
    }

    public static void closeCreateEventDialog(final ActionEvent event) {
        // Closing without creating also drops everything typed so far.
        edited.clear();
        DialogTypes.close(CREATE_EVENT_DIALOG);
    }

    public static void closeEditEventDialog(final ActionEvent event) {
        edited.clear();
        DialogTypes.close(EVENT_DIALOG);
    }

    public static void deleteEvent(final ActionEvent event) {
        ContainerRequests.request(DELETE_EVENT_REQUEST, shownEvent());
        // Deleting also closes the edit dialog and drops its fields.
        closeEditEventDialog(event);
    }

    public static void registerEvent(final ActionEvent event) {
        ContainerRequests.request(REGISTER_REQUEST, shownEvent());
    }

    public static void unregisterEvent(final ActionEvent event) {
        ContainerRequests.request(UNREGISTER_REQUEST, shownEvent());
    }

    public static void inviteAllParticipants(final ActionEvent event) {
        ContainerRequests.request(INVITE_ALL_REQUEST, shownEvent());
    }

    public static void inviteToEvent(final ActionEvent event, final Object name) {
        // A label's text is sent, and any other object is sent as it is.
        ContainerRequests.request(INVITE_REQUEST, name instanceof BasicLabel ? ((BasicLabel) name).getText() : name);
    }

    public static void validate(final ActionEvent event, final Object registered) {
        // The event's item comes first. registered is sent only when the event has none.
        ContainerRequests.request(VALIDATE_REQUEST, ScreenActions.item(event) != null ? ScreenActions.item(event) : registered);
    }

    public static void unvalidate(final ActionEvent event, final Object validated) {
        // As in validate, the event's item is preferred over validated.
        ContainerRequests.request(UNREGISTER_REQUEST, ScreenActions.item(event) != null ? ScreenActions.item(event) : validated);
    }
}
