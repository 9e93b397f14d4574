package unnamed;

/**
 * The criteria a zone source tests its zones against (ZoneSource.accepts and rejects: the quest
 * inventory, QuestInventory, asks them of each of its zones).
 */
public interface ZoneCriteria {
    /** Whether the zone meets the criteria. */
    boolean matches(Zone zone);
}
