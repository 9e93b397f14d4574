package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The government of a nation's {@link Channel}: the data of the holder of each government
 * {@link Role}, as the server sends it (a BinaryPayload). A reset role has no holder; the
 * governor's data is the holder of {@link Role#GOVERNOR}.
 */
public class NationGovernance {
    /**
     * An EnumMap walks roles in declaration order, so getRole gives the first such role when one
     * citizen holds several.
     */
    private final Map<Role, BinaryPayload> holders = new EnumMap<>(Role.class);

    /**
     * Leaves the role without a holder.
     */
    public void resetRole(final Role role) {
        this.holders.remove(role);
    }

    /**
     * The governor's data is kept as a GovernorPayload (the same record, seen by the laws as the
     * governor); null leaves the role without a holder.
     */
    public void setGovernorData(final BinaryPayload payload) {
        if (payload == null) {
            this.holders.remove(Role.GOVERNOR);
            return;
        }
        // Wrapped only once: a GovernorPayload is stored as given.
        this.holders.put(Role.GOVERNOR, payload instanceof GovernorPayload ? payload : new GovernorPayload(payload));
    }

    /**
     * Null while no governor is known.
     */
    public BinaryPayload getGovernorData() {
        return this.holders.get(Role.GOVERNOR);
    }

    /**
     * The governor's data (getGovernorData), null while no governor is known.
     */
    public GovernorPayload getGovernor() {
        // The cast holds because setGovernorData is the only place that puts into this map.
        return (GovernorPayload) getGovernorData();
    }

    /**
     * The government role the citizen of that id holds, null when it holds none.
     */
    public Role getRole(final long citizenId) {
        for (final Map.Entry<Role, BinaryPayload> holder : this.holders.entrySet()) {
            // A role is reset by removal, so every entry seen here has a holder.
            if (holder.getValue().getId() == citizenId) {
                return holder.getKey();
            }
        }
        return null;
    }
}
