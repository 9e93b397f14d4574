/*
 * Message wrapping a single ChallengeData: read, write, clear and size all delegate to it, and
 * decode picks direct reading or a ChallengeReader conversion by the version number n. toString
 * builds its text through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ChallengeMessage implements BufferDecoder {
    public final ChallengeData challenge;
    
    public ChallengeMessage() {
        this.challenge = new ChallengeData();
    }
    
    @Override
    public boolean read(final ByteBuffer buffer) {
        if (!this.challenge.read(buffer)) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean write(final ByteBuffer buffer) {
        if (!this.challenge.write(buffer)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void clear() {
        this.challenge.clear();
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        // For n >= 1 the buffer goes to read, so decoding here means reading from the
        // buffer.
        if (n >= 1) {
            return this.read(byteBuffer);
        }
        // older versions go through a converter
        final ChallengeReader challengeReader = new ChallengeReader(this);
        // The reader is bound to this message; convert runs only after a successful read, and a
        // failed read returns false without converting.
        if (challengeReader.read(byteBuffer, n)) {
            challengeReader.convert();
            return true;
        }
        return false;
    }
    
    @Override
    public int size() {
        return 0 + this.challenge.size();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    /**
     * Writes a header line at indent s, then the challenge at s plus two spaces, so nested values
     * indent one level deeper.
     */
    public final void appendTo(final StringBuilder sb, final String s) {
        sb.append(s).append("challenge=...").append("\n");
        this.challenge.appendTo(sb, s + "  ");
    }
}
