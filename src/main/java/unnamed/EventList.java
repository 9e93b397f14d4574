package unnamed;

/**
 * The events of a ComponentManagerSet, a list of ids (IdListPart).
 */
public class EventList extends IdListPart {
}
