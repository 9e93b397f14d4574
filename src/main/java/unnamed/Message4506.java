package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 4506, a fighter's tackle skill: the skill's id (int), its target (a TargetInfo,
 * the target's id as a long), its level (short), the fighter's id (long), its charges (short) and
 * its cooldown (int).
 * <p>
 * Guessed: no file gives the layout; it is the fields its handler (PathRequestHandler) reads, in
 * that order, at the widths of their types.
 */
public class Message4506 extends ReceiveOnlyMessage {
    private int skillId;
    /**
     * Final and filled in place by read, so getTarget returns the same object after every decode.
     */
    private final TargetInfo target = new TargetInfo();
    private short level;
    private long fighterId;
    private short charges;
    private int cooldown;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // The fixed fields take 4 + 2 + 8 + 2 + 4 = 20 bytes, plus the target. Checking up front
        // returns false on a short message instead of throwing partway through.
        if (buffer.remaining() < 4 + TargetInfo.SIZE + 2 + 8 + 2 + 4) {
            return false;
        }
        this.skillId = buffer.getInt();
        // The check assumes read consumes exactly TargetInfo.SIZE bytes. Otherwise every field
        // after it shifts.
        this.target.read(buffer);
        this.level = buffer.getShort();
        this.fighterId = buffer.getLong();
        this.charges = buffer.getShort();
        this.cooldown = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 4506;
    }

    public int getSkillId() {
        return this.skillId;
    }

    public TargetInfo getTarget() {
        return this.target;
    }

    public short getLevel() {
        return this.level;
    }

    public long getFighterId() {
        return this.fighterId;
    }

    public short getCharges() {
        return this.charges;
    }

    public int getCooldown() {
        return this.cooldown;
    }
}
