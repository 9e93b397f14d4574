package unnamed;

public class EncodedPayloadPacket extends OutgoingPacket {

  /** The payload of this packet. */
  private PayloadData payload = null;

  public EncodedPayloadPacket() {}

  /**
   * 
   * @param payload
   *          the payload to be encoded
   */
  public void setPayload(PayloadData payload) {
    this.payload = payload;
  }

  @Override
  public byte[] encode() {
    // Serializes whatever payload was last set, so setPayload must run first; the leading byte 3
    // goes to buildPacket unchanged.
    return buildPacket((byte) 3, PayloadSerializer.serialize(payload));
  }

  @Override
  public int getId() {
    return 15115;
  }
}
