package unnamed;

/**
 * What is done when the player confirms a travel from a transport to a destination.
 */
public interface InteractionHandler {
    /**
     * Gets the chosen destination's id as a long, with the transport the travel starts from.
     */
    void handle(ActiveManager player, VehicleDescriptor transport, long destinationId);
}
