/*
 * Holds one pet property, the last hungry date, as a long. serialize writes it as 8 bytes and
 * deserialize reads 8 bytes back, while applyTo converts the long to an AuctionDate and hands it
 * to a ValueWriter.
 */
package unnamed;

import java.nio.ByteBuffer;

class PetLastHungryDateChange implements PetProperty {

    private long lastHungryDate;

    PetLastHungryDateChange() {
    }

    PetLastHungryDateChange(ConstructionTimeId lastHungry) {
        lastHungryDate = lastHungry.toLong();
    }

    @Override
    public byte[] serialize() {
        // Exactly 8 bytes, one long, in ByteBuffer's default big-endian order.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(lastHungryDate);
        return buffer.array();
    }

    @Override
    public void deserialize(ByteBuffer buffer) {
        lastHungryDate = buffer.getLong();
    }

    @Override
    public void applyTo(ValueWriter writer) {
        writer.writeDate(AuctionDate.fromLong(lastHungryDate));
    }

    @Override
    public PetPropertyType getType() {
        return PetPropertyType.LAST_HUNGRY_DATE;
    }

    @Override
    public String toString() {
        return "PetLastHungryDateChange{" +
                "m_lastHungryDate=" + lastHungryDate +
                '}';
    }
}
