package unnamed;

import java.util.EnumMap;

/**
 * The travel of each means of transport (DistributionSource): the boats' is BoatDistribution; the
 * others have none here.
 */
public final class DistributionRegistry {
    /**
     * Filled once in the static initializer; get only reads it afterwards.
     */
    private static final EnumMap<DistributionSource, Object> DISTRIBUTIONS = new EnumMap<DistributionSource, Object>(DistributionSource.class);

    static {
        DISTRIBUTIONS.put(DistributionSource.BOAT, new BoatDistribution());
    }

    private DistributionRegistry() {
    }

    /** The travel of that means of transport, null when it has none here. */
    public static Object get(final DistributionSource source) {
        // Every source but BOAT gives null here.
        return DISTRIBUTIONS.get(source);
    }
}
