/*
 * Message entry carrying one PayloadData through a plain getter and setter; the payload stays null
 * until set.
 */
package unnamed;

public class PayloadMessage2 extends BaseEntry {

    private PayloadData payload;

    public PayloadData getPayload() {
        return payload;
    }

    public void setPayload(PayloadData payload) {
        this.payload = payload;
    }
}
