/*
 * Change carrying a last-meal timestamp as a long, serialized as 8 big-endian bytes and applied to
 * the target as an AuctionDate.
 */
package unnamed;

import java.nio.ByteBuffer;

class PetLastMealDateChange implements Change {
    private long lastMealDate;

    /**
     * Used before deserialize; the date stays 0 until then.
     */
    PetLastMealDateChange() {
    }

    PetLastMealDateChange(final ConstructionTimeId lastMealDate) {
        this.lastMealDate = lastMealDate.toLong();
    }

    @Override
    public byte[] serialize() {
        // Exactly 8 bytes, matching the single long that deserialize reads back.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(this.lastMealDate);
        return buffer.array();
    }

    @Override
    public void deserialize(final ByteBuffer buffer) {
        this.lastMealDate = buffer.getLong();
    }

    @Override
    public void apply(final ChangeTarget target) {
        target.setDate(AuctionDate.fromTimestamp(this.lastMealDate));
    }

    @Override
    public ChangeType getType() {
        return ChangeType.LAST_MEAL_DATE;
    }

    @Override
    public String toString() {
        return "PetLastMealDateChange{m_lastMealDate=" + this.lastMealDate + '}';
    }
}
