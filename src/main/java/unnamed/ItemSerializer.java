package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes a companion as: id (8 bytes), companion id (2), breed id (2), availability (1), then
 * the name and the info, each as a two-byte length and its bytes (UTF-8).
 */
public final class ItemSerializer {
    private ItemSerializer() {
    }

    public static int computeRecordSize(CompanionState state) {
        // The fixed part is 17 bytes (8+2+2+1 plus two length shorts); e.g. name "Rex" and no info
        // gives 20.
        return 8 + 2 + 2 + 1 + 2 + StringCodec.toBytes(text(state.getName())).length + 2 + StringCodec.toBytes(text(state.getInfo())).length;
    }

    public static byte[] serialize(CompanionState state) {
        byte[] name = StringCodec.toBytes(text(state.getName()));
        byte[] info = StringCodec.toBytes(text(state.getInfo()));
        ByteBuffer buffer = ByteBuffer.allocate(computeRecordSize(state));
        buffer.putLong(state.getId());
        buffer.putShort(state.getCompanionId());
        buffer.putShort(state.getBreedId());
        buffer.put(state.isAvailable() ? (byte)1 : (byte)0);
        // Lengths are written as shorts, and readString reads them unsigned.
        buffer.putShort((short)name.length).put(name);
        buffer.putShort((short)info.length).put(info);
        return buffer.array();
    }

    public static CompanionState deserialize(ByteBuffer buffer) {
        CompanionState state = new CompanionState();
        state.setId(buffer.getLong());
        state.setCompanionId(buffer.getShort());
        state.setBreedId(buffer.getShort());
        state.setAvailable(buffer.get() != 0);
        state.setName(readString(buffer));
        state.setInfo(readString(buffer));
        return state;
    }

    private static String readString(ByteBuffer buffer) {
        // Masked so that lengths above 32767 are not read as negative.
        byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return StringCodec.fromBytes(bytes);
    }

    private static String text(String value) {
        // A null name or info is written as empty and reads back as empty, not null.
        return value == null ? "" : value;
    }
}
