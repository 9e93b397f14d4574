package unnamed;

/**
 * A field provider that is also told of the events of a group (CategoryFilterModel: a group id and
 * the id of the event in it).
 */
public interface FieldSource extends FieldProvider {

    /**
     * The event id is a short within the group that groupId names.
     */
    void handleEvent(int groupId, short eventId);
}
