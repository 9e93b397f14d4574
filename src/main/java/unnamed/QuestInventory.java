package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The quest inventory (InventoryType.QUEST): the zones of the player's quests, by id, walked in the
 * order they came in, and the state the server's quest changes (message 15998) load into it.
 */
public class QuestInventory extends StateTarget implements ZoneSource {
    /**
     * LinkedHashMap keeps the order zones came in, and a replaced zone keeps its old place.
     */
    private final Map<Integer, Zone> zones = new LinkedHashMap<Integer, Zone>();

    /** Adds the zone; a zone of the same id is replaced. */
    public void add(final Zone zone) {
        this.zones.put(zone.getId(), zone);
    }

    /**
     * Returns the zone removed, or null when no zone had that id.
     */
    public Zone remove(final int id) {
        return this.zones.remove(id);
    }

    /** The zone of that id, null when the inventory has none. */
    @Override
    public Zone getItem(final int id) {
        return this.zones.get(id);
    }

    /** Hands each zone to the acceptor until one is refused; true when every zone passed. */
    @Override
    public boolean accepts(final Acceptor<Zone> acceptor) {
        // Stops at the first refusal, so later zones are not handed over. An empty inventory gives
        // true.
        for (final Zone zone : this.zones.values()) {
            if (!acceptor.accept(zone)) {
                return false;
            }
        }
        return true;
    }

    /** True when every zone of the inventory meets the criteria. */
    @Override
    public boolean accepts(final ZoneCriteria criteria) {
        for (final Zone zone : this.zones.values()) {
            if (!criteria.matches(zone)) {
                return false;
            }
        }
        return true;
    }

    /** True when no zone of the inventory meets the criteria. */
    @Override
    public boolean rejects(final ZoneCriteria criteria) {
        // With no zones, both accepts and rejects give true.
        for (final Zone zone : this.zones.values()) {
            if (criteria.matches(zone)) {
                return false;
            }
        }
        return true;
    }
}
