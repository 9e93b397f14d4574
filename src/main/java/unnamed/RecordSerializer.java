/*
 * Converts a FileRecord to and from a ByteBuffer layout made of fixed header fields, a
 * length-prefixed name, four index lists and a list of link entries, each list prefixed by a short
 * count. write and deserialize must walk the fields in the same order, and getSerializedSize sums
 * that same layout. A record must be set with setRecord or built by deserialize before
 * getSerializedSize or write runs.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RecordSerializer
{
  private FileRecord record;

  public void setRecord(FileRecord record)
  {
    this.record = record;
  }

  public FileRecord getRecord()
  {
    return this.record;
  }

  public int getSerializedSize()
  {
    // The 10 covers the id (8) and name length (2), the remaining fixed fields take 38 bytes, each
    // index list costs 2 plus 6 per entry, and links cost 2 plus 11 each; a 2-byte name with no
    // entries gives 10 + 2 + 38 + 4 × 2 + 2 = 60.
    return 10 + StringCodec.toBytes(this.record.getName()).length + 2 + 1 + 1 + 2 + 8 + 8 + 8 + 8 + 2 + 6 * this.record.getDataIndexes().size() + 2 + 
      6 * this.record.getMetadataIndexes().size() + 2 + 6 * this.record.getFreeIndexes().size() + 2 + 
      6 * this.record.getReservedIndexes().size() + 2 + getLinkSize();
  }

  public void write(ByteBuffer buffer)
  {
    buffer.putLong(this.record.getId());
    byte[] name = StringCodec.toBytes(this.record.getName());
    // The length is cast to short, so a name over 32767 bytes wraps and reads back as a negative
    // length.
    buffer.putShort((short)name.length);
    buffer.put(name);
    buffer.putShort(this.record.getParentId());
    buffer.putLong(this.record.getSize());
    buffer.put(this.record.isEnabled() ? (byte)1 : 0);
    buffer.put(this.record.isLocked() ? (byte)1 : 0);
    buffer.putShort(this.record.getPermissions());
    buffer.putLong(this.record.getCompressedSize());
    buffer.putLong(this.record.getCreated());
    buffer.putLong(this.record.getModified());
    writeIndexes(buffer, this.record.getDataIndexes());
    writeIndexes(buffer, this.record.getMetadataIndexes());
    writeIndexes(buffer, this.record.getFreeIndexes());
    writeIndexes(buffer, this.record.getReservedIndexes());
    writeEntries(buffer, this.record.getLinks());
  }

  public void deserialize(ByteBuffer buffer)
  {
    long id = buffer.getLong();
    byte[] name = new byte[buffer.getShort()];
    buffer.get(name);
    short parentId = buffer.getShort();
    long size = buffer.getLong();
    // The constructor takes only the first four fields, and read then fills the rest in write's
    // order.
    this.record = new FileRecord(id, name, parentId, size);
    read(buffer);
  }

  private void read(ByteBuffer buffer) {
    this.record.setEnabled(buffer.get() == 1);
    this.record.setLocked(buffer.get() == 1);
    // Permissions come before the compressed size in the stream, even though setCompression takes
    // them in the other order.
    short permissions = buffer.getShort();
    long compressed = buffer.getLong();
    this.record.setCompression(compressed, permissions);
    this.record.setCreated(buffer.getLong());
    this.record.setModified(buffer.getLong());
    readIndexes(buffer, this.record.getDataIndexes());
    readIndexes(buffer, this.record.getMetadataIndexes());
    readIndexes(buffer, this.record.getFreeIndexes());
    readIndexes(buffer, this.record.getReservedIndexes());
    readEntries(buffer, this.record.getLinks());
  }

  private void writeIndexes(ByteBuffer buffer, CompactingBuffer buff)
  {
    buffer.putShort((short)buff.size());
    buff.forEach(new RecordBufferWriter(this, buffer));
  }

  /**
   * Each entry is read as an int then a short (6 bytes), matching the size formula, and is
   * appended to the record's own list.
   */
  private void readIndexes(ByteBuffer buffer, CompactingBuffer buff) {
    short count = buffer.getShort();
    for (int i = 0; i < count; i++)
      buff.add(buffer.getInt(), buffer.getShort());
  }

  private int getLinkSize()
  {
    // Each link takes 11 bytes: a 1-byte key, an 8-byte offset and a 2-byte reserved field.
    return this.record.getLinks().size() * 11;
  }

  private void writeEntries(ByteBuffer buffer, LongMap<IndexEntry> map) {
    buffer.putShort((short)map.size());

    EntryIterator iterator = map.iterator();
    while (iterator.hasNext()) {
      iterator.advance();
      IndexEntry entry = (IndexEntry) iterator.value();
      buffer.put(entry.getKey());
      buffer.putLong(entry.getOffset());
      buffer.putShort(entry.getReserved());
    }
  }

  private void readEntries(ByteBuffer buffer, LongMap<IndexEntry> map) {
    short count = buffer.getShort();
    for (int i = 0; i < count; i++) {
      byte key = buffer.get();
      long offset = buffer.getLong();
      short reserved = buffer.getShort();
      map.put(key, new IndexEntry(key, offset, reserved));
    }
  }
}
