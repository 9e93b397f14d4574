package unnamed;

import java.util.EnumMap;

/**
 * The travel handler of each means of travel (InteractionHandler). Each one starts as the request
 * to the game server (TravelRequestMessage); register replaces the handler of a kind.
 */
public final class InteractionHandlers {
    private static final EnumMap<DistributionSource, InteractionHandler> HANDLERS = new EnumMap<DistributionSource, InteractionHandler>(DistributionSource.class);

    static {
        // One handler shared by every kind: it sends the transport's type and id with the
        // destination.
        final InteractionHandler request = new InteractionHandler() {
            @Override
            public void handle(final ActiveManager player, final VehicleDescriptor transport, final long destinationId) {
                final TravelRequestMessage message = new TravelRequestMessage(transport.getType(), transport.getId(), destinationId);
                GameContext.getInstance().getNetwork().send(message);
            }
        };
        // Filled for every constant, so get answers null for a non-null kind only if register
        // stored null.
        for (final DistributionSource type : DistributionSource.values()) {
            HANDLERS.put(type, request);
        }
    }

    private InteractionHandlers() {
    }

    public static void register(final DistributionSource type, final InteractionHandler handler) {
        HANDLERS.put(type, handler);
    }

    /** The handler of the means of travel; null for none. */
    public static InteractionHandler get(final DistributionSource type) {
        // A null kind answers null without a lookup.
        return type == null ? null : HANDLERS.get(type);
    }
}
