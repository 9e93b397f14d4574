/*
 * Carries a collector id and a quantity as plain settable fields on a base element built from an
 * entity descriptor, and reports its message type as putting collector content.
 */
package unnamed;

public class CollectorContentPacket extends BaseElement {
    private long collectorId;
    private int quantity;

    public CollectorContentPacket(EntityDescriptor p) {
        super(p);
    }

    public void setCollectorId(long collectorId) {
        this.collectorId = collectorId;
    }

    public long getCollectorId() {
        return collectorId;
    }

    public void setQuantity(int n) {
        quantity = n;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public CitizenActionType getMessageType() {
        // The type is fixed, whatever the id and quantity hold.
        return CitizenActionType.PUT_COLLECTOR_CONTENT;
    }
}
