/*
 * Decodes message 8310: after the header value read by readValue, it reads the fighter id and the
 * remaining milliseconds as two big-endian longs.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message8310 extends BufferedIntMessage
{
    private long fighterId;
    private long remainingMillis;
    
    @Override
    public boolean decode(final byte[] array) {
        // The array must hold the header plus 16 bytes; a shorter one makes getLong throw
        // BufferUnderflowException rather than return false.
        final ByteBuffer wrap = ByteBuffer.wrap(array);
        this.readValue(wrap);
        this.fighterId = wrap.getLong();
        this.remainingMillis = wrap.getLong();
        return true;
    }
    
    public long getFighterId() {
        return this.fighterId;
    }
    
    public long getRemainingMillis() {
        return this.remainingMillis;
    }

    /**
     * The header value: the index of the point effect selected.
     */
    public int getTargetIndex() {
        return this.getValue();
    }

    /**
     * Returns the same field as getFighterId.
     */
    public long getTeleportId() {
        return this.fighterId;
    }
    
    @Override
    public int getId() {
        return 8310;
    }
    
    @Override
    public String toString() {
        return "PointEffectSelectionActivationMessage{m_fighterId=" + this.fighterId + ", m_remainingMillis=" + this.remainingMillis + '}';
    }
}
