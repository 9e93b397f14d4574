/*
 * Slot type with the fixed id 19015 that carries one payload, set and read through its accessors.
 */
package unnamed;

public class PayloadHolderItem extends BaseSlot {
    private Payload payload;

    @Override
    public int getId() {
        return 19015;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
