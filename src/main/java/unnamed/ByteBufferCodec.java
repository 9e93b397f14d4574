/*
 * Converts several record types to and from fixed binary layouts, with each decode reading fields
 * in the same order its encode wrote them. Decoders read from a caller-supplied ByteBuffer and
 * advance its position, so several records can be read one after another from one buffer.
 * decodeTrack relies on this by calling decodeRecord for the nested session right after its own
 * fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferCodec {

    public static byte[] encodeMap(IntIntMap intIntMap) {
        // Each entry takes 8 bytes, an int key then an int value, so a map of 3 entries gives a
        // 24-byte array.
        ByteBuffer buffer = ByteBuffer.allocate(intIntMap.size() * 8);
        IntMapIterator intIntMapIterator = intIntMap.newIterator();
        while (intIntMapIterator.hasNext()) {
            // The iterator must be advanced before key() and value() are read.
            intIntMapIterator.advance();
            buffer.putInt(intIntMapIterator.key());
            buffer.putInt(intIntMapIterator.value());
        }
        return buffer.array();
    }

    public static byte[] encodeTrack(RequestTask requestTask) {
        ByteArrayBuilder byteWriter2 = new ByteArrayBuilder();
        byteWriter2.putLong(requestTask.getKey());
        byteWriter2.putInt(requestTask.getType());
        byteWriter2.putLong(requestTask.getStartTime());
        byteWriter2.putLong(requestTask.getEndTime());
        byteWriter2.putLong(requestTask.getProgress());
        byteWriter2.putByte(requestTask.getState().getCode());
        // The 25 session bytes come last, after the state byte, which is where decodeTrack expects
        // them.
        byteWriter2.putBytes(encodeRecord(requestTask.getHolder()));
        return byteWriter2.toArray();
    }

    public static RequestTask decodeTrack(ByteBuffer byteBuffer) {
        // Java evaluates arguments left to right, so the key, type, start time and end time are
        // read in the order encodeTrack wrote them.
        RequestTask requestTask = new RequestTask(byteBuffer.getLong(), byteBuffer.getInt(), byteBuffer.getLong(), byteBuffer.getLong());
        requestTask.setProgress(byteBuffer.getLong());
        requestTask.setState(TrackType.fromCode(byteBuffer.get()));
        requestTask.setHolder(decodeRecord(byteBuffer));
        return requestTask;
    }

    private static byte[] encodeRecord(UserSession userSession) {
        // 25 bytes are 8 for the user id, 8 for the session id, 1 for the state code and 8 for the
        // flags.
        ByteBuffer buffer = ByteBuffer.allocate(25);
        buffer.putLong(userSession.getUserId());
        buffer.putLong(userSession.getSessionId());
        buffer.put(userSession.getState().getCode());
        buffer.putLong(userSession.getFlags().toLong());
        return buffer.array();
    }

    public static UserSession decodeRecord(ByteBuffer byteBuffer) {
        UserSession userSession = new UserSession(byteBuffer.getLong(), byteBuffer.getLong());
        userSession.setState(ExecutionStatus.fromCode(byteBuffer.get()));
        // The flags are restored through addFlag rather than a plain setter.
        userSession.addFlag(AuctionDate.fromLong(byteBuffer.getLong()));
        return userSession;
    }

    public static byte[] encodeCounter(RequestCounter counter2) {
        // 13 bytes are 4 for the id, 8 for the value and 1 for the enabled flag.
        ByteBuffer buffer = ByteBuffer.allocate(13);
        buffer.putInt(counter2.getId());
        buffer.putLong(counter2.getValue());
        buffer.put((byte) (counter2.isEnabled() ? 1 : 0));
        return buffer.array();
    }

    public static RequestCounter decodeCounter(ByteBuffer byteBuffer) {
        RequestCounter counter2 = new RequestCounter(byteBuffer.getInt());
        counter2.setValue(byteBuffer.getLong());
        // Only a byte equal to 1 counts as enabled; any other value gives false.
        counter2.setEnabled(byteBuffer.get() == 1);
        return counter2;
    }

    public static byte[] encodeRange(PackedRecord packedRecord) {
        // 22 bytes are two 8-byte ids and three 2-byte codes.
        ByteBuffer buffer = ByteBuffer.allocate(22);
        buffer.putLong(packedRecord.getIdA());
        buffer.putLong(packedRecord.getIdB());
        buffer.putShort(packedRecord.getCodeA());
        buffer.putShort(packedRecord.getCodeB());
        buffer.putShort(packedRecord.getCodeC());
        return buffer.array();
    }

    public static PackedRecord decodeRange(ByteBuffer byteBuffer) {
        return new PackedRecord(byteBuffer.getLong(), byteBuffer.getLong(), byteBuffer.getShort(), byteBuffer.getShort(), byteBuffer.getShort());
    }
}
