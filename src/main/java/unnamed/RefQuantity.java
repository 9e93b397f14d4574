package unnamed;

/**
 * A quantity of one reference id inside a stored transaction record ({@link LogEntry}).
 */
public final class RefQuantity {
    public int refId;
    public short quantity;

    @Override
    public String toString() {
        // refId 12 with quantity 3 prints as "12x3".
        return refId + "x" + quantity;
    }
}
