package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The government of a nation's {@link Channel}: the data of the holder of each government
 * {@link Role}, as the server sends it (a BinaryPayload). A reset role has no holder; the
 * governor's data is the holder of {@link Role#GOVERNOR}.
 */
public class NationGovernance {
    private final Map<Role, BinaryPayload> holders = new EnumMap<>(Role.class);

    /**
     * Leaves the role without a holder.
     */
    public void resetRole(final Role role) {
        this.holders.remove(role);
    }

    public void setGovernorData(final BinaryPayload payload) {
        this.holders.put(Role.GOVERNOR, payload);
    }

    /**
     * Null while no governor is known.
     */
    public BinaryPayload getGovernorData() {
        return this.holders.get(Role.GOVERNOR);
    }
}
