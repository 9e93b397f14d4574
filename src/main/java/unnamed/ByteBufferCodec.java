package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferCodec {

    /**
     * Writes each entry as a key int then a value int, 8 bytes per entry: 3 entries give 24 bytes,
     * and an empty map gives an empty array.
     */
    public static byte[] encodeMap(IntIntMap intIntMap) {
        ByteBuffer allocate = ByteBuffer.allocate(intIntMap.size() * 8);
        IntMapIterator intIntMapIterator = intIntMap.newIterator();
        while (intIntMapIterator.hasNext()) {
            intIntMapIterator.advance();
            allocate.putInt(intIntMapIterator.key());
            allocate.putInt(intIntMapIterator.value());
        }
        return allocate.array();
    }

    /**
     * The field order here must match decodeTrack exactly, with the 25-byte session record written
     * last.
     */
    public static byte[] encodeTrack(RequestTask requestTask) {
        ByteWriter2 byteWriter2 = new ByteWriter2();
        byteWriter2.putLong(requestTask.getKey());
        byteWriter2.putInt(requestTask.getType());
        byteWriter2.putLong(requestTask.getStartTime());
        byteWriter2.putLong(requestTask.getEndTime());
        byteWriter2.putLong(requestTask.getProgress());
        byteWriter2.putByte(requestTask.getState().getCode());
        byteWriter2.putBytes(encodeRecord(requestTask.getHolder()));
        return byteWriter2.toArray();
    }

    public static RequestTask decodeTrack(ByteBuffer byteBuffer) {
        // Java evaluates constructor arguments left to right, so this reads the key, type, start
        // time and end time in the order they were written.
        RequestTask requestTask = new RequestTask(byteBuffer.getLong(), byteBuffer.getInt(), byteBuffer.getLong(), byteBuffer.getLong());
        requestTask.setProgress(byteBuffer.getLong());
        requestTask.setState(TrackType.fromCode(byteBuffer.get()));
        requestTask.setHolder(decodeRecord(byteBuffer));
        return requestTask;
    }

    /**
     * 25 bytes = user id (8) + session id (8) + state code (1) + flags (8).
     */
    private static byte[] encodeRecord(UserSession userSession) {
        ByteBuffer allocate = ByteBuffer.allocate(25);
        allocate.putLong(userSession.getUserId());
        allocate.putLong(userSession.getSessionId());
        allocate.put(userSession.getState().getCode());
        allocate.putLong(userSession.getFlags().toLong());
        return allocate.array();
    }

    public static UserSession decodeRecord(ByteBuffer byteBuffer) {
        // The user id is read before the session id, matching the write order in encodeRecord.
        UserSession userSession = new UserSession(byteBuffer.getLong(), byteBuffer.getLong());
        userSession.setState(ExecutionStatus.fromCode(byteBuffer.get()));
        userSession.addFlag(AuctionDate.fromLong(byteBuffer.getLong()));
        return userSession;
    }

    public static byte[] encodeCounter(Counter2 counter2) {
        // 13 bytes = id (4) + value (8) + enabled byte (1).
        ByteBuffer allocate = ByteBuffer.allocate(13);
        allocate.putInt(counter2.getId());
        allocate.putLong(counter2.getValue());
        allocate.put((byte) (counter2.isEnabled() ? 1 : 0));
        return allocate.array();
    }

    public static Counter2 decodeCounter(ByteBuffer byteBuffer) {
        Counter2 counter2 = new Counter2(byteBuffer.getInt());
        counter2.setValue(byteBuffer.getLong());
        // Any byte other than 1 decodes as disabled.
        counter2.setEnabled(byteBuffer.get() == 1);
        return counter2;
    }

    public static byte[] encodeRange(PackedRecord packedRecord) {
        // 22 bytes = two longs (16) + three shorts (6).
        ByteBuffer allocate = ByteBuffer.allocate(22);
        allocate.putLong(packedRecord.getIdA());
        allocate.putLong(packedRecord.getIdB());
        allocate.putShort(packedRecord.getCodeA());
        allocate.putShort(packedRecord.getCodeB());
        allocate.putShort(packedRecord.getCodeC());
        return allocate.array();
    }

    public static PackedRecord decodeRange(ByteBuffer byteBuffer) {
        return new PackedRecord(byteBuffer.getLong(), byteBuffer.getLong(), byteBuffer.getShort(), byteBuffer.getShort(), byteBuffer.getShort());
    }
}
