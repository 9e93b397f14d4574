package unnamed;

import java.nio.ByteBuffer;

/**
 * An animation the client asks the server to play for a character (WeaponUtils.sendAnimation): the
 * character's id (int), the fight event code (byte, FightActionType.ANIMATION), the world id (int),
 * the cell id (int), the action's id (long) and the type of the weapon handler that plays it (int),
 * under protocol byte 3. (FightActionMessage stays the fight action the server tells.)
 */
public class AnimationMessage extends Message {

    private int characterId;
    private byte eventCode;
    private int worldId;
    private int cellId;
    private long actionId;
    private int handlerType;

    public AnimationMessage(final int characterId, final byte eventCode, final int worldId, final int cellId, final long actionId, final WeaponHandler handler) {
        this.characterId = characterId;
        this.eventCode = eventCode;
        this.worldId = worldId;
        this.cellId = cellId;
        this.actionId = actionId;
        // Only the handler's type is kept. The handler itself must not be null.
        this.handlerType = handler.getType();
    }

    @Override
    public byte[] encode() {
        // 25 bytes: 4 character + 1 code + 4 world + 4 cell + 8 action + 4 type, big-endian by
        // ByteBuffer's default. decode reads them back in the same order.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 1 + 4 + 4 + 8 + 4);
        buffer.putInt(this.characterId);
        buffer.put(this.eventCode);
        buffer.putInt(this.worldId);
        buffer.putInt(this.cellId);
        buffer.putLong(this.actionId);
        buffer.putInt(this.handlerType);
        return this.buildPacket((byte) 3, buffer.array());
    }

    @Override
    public boolean decode(final byte[] data) {
        // Data shorter than 25 bytes throws BufferUnderflowException. decode does not return false
        // for it.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.characterId = buffer.getInt();
        this.eventCode = buffer.get();
        this.worldId = buffer.getInt();
        this.cellId = buffer.getInt();
        this.actionId = buffer.getLong();
        this.handlerType = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 16819;
    }
}
