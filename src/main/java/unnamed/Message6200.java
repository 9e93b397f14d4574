package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Server message 6200, a scripted action: the type of the event it answers (byte), the action's
 * id (int), its caster's and target's ids (longs), its parameters (unsigned short length, then
 * UTF-8 bytes), its flags (int), its duration (int), and its cell (int x, int y, short z).
 * <p>
 * Guessed: no file gives the layout; it is the fields its handler (ScriptedActionCommand) reads,
 * in that order, at the widths of their types, a cell as Message7906 reads one.
 */
public class Message6200 extends ReceiveOnlyMessage {
    private ScriptedActionEvent event;
    private int actionId;
    private long casterId;
    private long targetId;
    private String actionParameters;
    private int actionFlags;
    private int duration;
    private CellPosition position;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // 23 is the fixed part up to and including the text length: 1 + 4 + 8 + 8 + 2.
        if (buffer.remaining() < 23) {
            return false;
        }
        final byte type = buffer.get();
        // The lambda captures the byte read by this decode, so each decode gets an event returning
        // its own type.
        this.event = () -> type;
        this.actionId = buffer.getInt();
        this.casterId = buffer.getLong();
        this.targetId = buffer.getLong();
        // Masked to an unsigned length, 0 to 65535.
        final int length = buffer.getShort() & 0xFFFF;
        // 18 is the fixed tail after the text: flags 4, duration 4, x 4, y 4, z 2. For example, a
        // 5-byte text needs 23 bytes left.
        if (buffer.remaining() < length + 18) {
            return false;
        }
        final byte[] parameters = new byte[length];
        buffer.get(parameters);
        this.actionParameters = new String(parameters, StandardCharsets.UTF_8);
        this.actionFlags = buffer.getInt();
        this.duration = buffer.getInt();
        final int x = buffer.getInt();
        final int y = buffer.getInt();
        this.position = new CellPosition(x, y, buffer.getShort());
        return true;
    }

    @Override
    public int getId() {
        return 6200;
    }

    public ScriptedActionEvent getEvent() {
        return this.event;
    }

    public int getActionId() {
        return this.actionId;
    }

    public long getCasterId() {
        return this.casterId;
    }

    public long getTargetId() {
        return this.targetId;
    }

    public String getActionParameters() {
        return this.actionParameters;
    }

    public int getActionFlags() {
        return this.actionFlags;
    }

    public int getDuration() {
        return this.duration;
    }

    public CellPosition getPosition() {
        return this.position;
    }
}
