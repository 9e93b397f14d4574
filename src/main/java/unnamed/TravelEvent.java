package unnamed;

/**
 * The travel a transport list entry starts (ItemFilter.setEventType), one by means of travel.
 */
public enum TravelEvent {
    /**
     * Reordering the constants changes their ordinal() and values() order.
     */
    BOAT_TRAVEL,
    CANNON_TRAVEL,
    DRAGO_TRAVEL,
    ZAAP_TRAVEL
}
