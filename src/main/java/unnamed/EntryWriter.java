/*
 * Writes each visited id and entry to a shared byte builder as the long id, then the serialized
 * length as an int, then the serialized bytes.
 */
package unnamed;

final class EntryWriter implements IdElementVisitor<DataEntry> {
    final ByteArrayBuilder output;

    EntryWriter(ByteArrayBuilder output) {
        this.output = output;
    }

    @Override
    public boolean write(long id, DataEntry entry) {
        this.output.writeLong(id);
        byte[] bytes = EntrySerializer.serialize(entry);
        this.output.putInt(bytes.length);
        this.output.writeBytes(bytes);
        return true;
    }
}
