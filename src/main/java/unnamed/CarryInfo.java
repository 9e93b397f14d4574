package unnamed;

/**
 * Which character carries which one in a fight (EventForwarder3 hands each to its board's bus).
 */
public class CarryInfo {

    /**
     * Both are final: a CarryInfo is fixed once built.
     */
    private final Action carrier;
    private final Action carried;

    public CarryInfo(final Action carrier, final Action carried) {
        this.carrier = carrier;
        this.carried = carried;
    }

    public Action getCarrier() {
        return this.carrier;
    }

    public Action getCarried() {
        return this.carried;
    }
}
