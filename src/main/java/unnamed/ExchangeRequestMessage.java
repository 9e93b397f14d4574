/*
 * Outgoing message with id 6013 carrying an exchange id and an amount; it can only be encoded, and
 * decoding throws.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ExchangeRequestMessage extends Packet {
    
    private int amount;
    private long exchangeId;

    public ExchangeRequestMessage () {
    }

    @Override
    public byte [] encode() {
        // 12 bytes: 8 for the long exchange id, then 4 for the int amount, in ByteBuffer's default
        // big-endian order, then wrapped with header byte 3.
        ByteBuffer byteBuffer = ByteBuffer.allocate(12);

        byteBuffer.putLong(this.exchangeId);
        byteBuffer.putInt(this.amount);
        return addHeader((byte) 3, byteBuffer.array());
    }

    @Override
    public boolean decode(byte[] msgPayload)
    {
        throw new UnsupportedOperationException("On tente de décoder un message Client -> Server côté client");
    }

    @Override
    public int getId() {
        return 6013;
    }
    
    public void setAmount(int a) {
        this.amount = a;
    }
    
    public void setExchangeId(long a) {
        this.exchangeId = a;
    }
}
