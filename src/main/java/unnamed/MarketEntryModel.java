/*
 * Holds one market sale entry (seller, item, pack type and count, pack price, duration kind and
 * release time), filled through package-private setters and read through the RecordInfo interface,
 * whose accessor names don't match the fields they return. contains tells whether the entry's
 * duration has run out at a given time. The two comparisons order entries by release time or by
 * end time, and getData writes every field into one byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

class MarketEntryModel implements RecordInfo
{
    private long m_id;
    private long m_sellerId;
    private String m_sellerName;
    private Query m_rawItem;
    private byte m_packTypeId;
    private short m_packNumber;
    private int m_packPrice;
    private byte m_durationId;
    private long m_releaseDate;
    
    @Override
    public long getId() {
        return this.m_id;
    }
    
    @Override
    public long getSize() {
        // Returns the seller id, not a size.
        return this.m_sellerId;
    }
    
    @Override
    public String getName() {
        return this.m_sellerName;
    }
    
    @Override
    public int getIndex() {
        // Reads the reference id of the raw item, so setRawItem must have been called first.
        return this.m_rawItem.referenceId;
    }
    
    @Override
    public PackType getKind() {
        return PackType.fromId(this.m_packTypeId);
    }
    
    @Override
    public short getLevel() {
        return this.m_packNumber;
    }
    
    @Override
    public void setLevel(final short amount) {
        // Subtracts amount from the pack count, while setRank adds to it.
        this.m_packNumber -= amount;
    }
    
    @Override
    public void setRank(final short amount) {
        this.m_packNumber += amount;
    }
    
    @Override
    public int getWeight() {
        return this.m_packPrice;
    }
    
    @Override
    public DurationType getOwner() {
        return DurationType.fromId(this.m_durationId);
    }
    
    @Override
    public long getDuration() {
        return this.m_releaseDate;
    }
    
    @Override
    public Query getBounds() {
        return this.m_rawItem;
    }
    
    @Override
    public boolean contains(final long now) {
        // True once strictly more than the duration has passed since release: released at 1000
        // with duration 500, now 1600 gives true and now 1500 gives false.
        return now - this.m_releaseDate > this.getOwner().duration;
    }
    
    @Override
    public int compareTo(final RecordInfo recordInfo) {
        // Orders by release time alone, earliest first.
        return Long.compare(this.m_releaseDate, recordInfo.getDuration());
    }
    
    @Override
    public int compareByKey(final RecordInfo recordInfo) {
        // Orders by end time, release plus duration, so an entry released later can still sort
        // first if its duration is shorter.
        return Long.compare(this.getOwner().duration + this.m_releaseDate, recordInfo.getOwner().duration + recordInfo.getDuration());
    }
    
    @Override
    public byte[] getData() {
        final byte[] nameBytes = StringCodec.encode(this.m_sellerName);
        // Size is the fixed fields plus the name and the item: a 5-byte name gives
        // 8+8+2+5+1+2+4+1+8 = 39 bytes before the item.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 8 + 2 + nameBytes.length + 1 + 2 + 4 + 1 + 8 + this.m_rawItem.serializedSize());
        // ByteBuffer writes numbers big-endian by default.
        buffer.putLong(this.m_id);
        buffer.putLong(this.m_sellerId);
        // The name length is written as a two-byte prefix before the name bytes.
        buffer.putShort((short)nameBytes.length);
        buffer.put(nameBytes);
        buffer.put(this.m_packTypeId);
        buffer.putShort(this.m_packNumber);
        buffer.putInt(this.m_packPrice);
        buffer.put(this.m_durationId);
        buffer.putLong(this.m_releaseDate);
        // The item is written last, into the room sized by serializedSize.
        this.m_rawItem.serialize(buffer);
        return buffer.array();
    }
    
    void setEntryId(final long m_id) {
        this.m_id = m_id;
    }
    
    void setSellerId(final long m_sellerId) {
        this.m_sellerId = m_sellerId;
    }
    
    void setSellerName(final String m_sellerName) {
        this.m_sellerName = m_sellerName;
    }
    
    void setPackTypeId(final byte m_packTypeId) {
        this.m_packTypeId = m_packTypeId;
    }
    
    void setPackNumber(final short m_packNumber) {
        this.m_packNumber = m_packNumber;
    }
    
    void setPackPrice(final int m_packPrice) {
        this.m_packPrice = m_packPrice;
    }
    
    void setDurationId(final byte m_durationId) {
        this.m_durationId = m_durationId;
    }
    
    void setReleaseDate(final long m_releaseDate) {
        this.m_releaseDate = m_releaseDate;
    }
    
    public void setRawItem(final Query m_rawItem) {
        this.m_rawItem = m_rawItem;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MarketEntryModel");
        sb.append("{m_id=").append(this.m_id);
        sb.append(", m_sellerId=").append(this.m_sellerId);
        sb.append(", m_sellerName='").append(this.m_sellerName).append('\'');
        sb.append(", m_rawItem=").append(this.m_rawItem);
        sb.append(", m_packTypeId=").append(this.m_packTypeId);
        sb.append(", m_packNumber=").append(this.m_packNumber);
        sb.append(", m_packPrice=").append(this.m_packPrice);
        sb.append(", m_durationId=").append(this.m_durationId);
        sb.append(", m_releaseDate=").append(this.m_releaseDate);
        sb.append('}');
        return sb.toString();
    }
}
