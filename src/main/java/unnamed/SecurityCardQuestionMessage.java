/*
 * Receive-only message with id 1204 that holds a question string decoded from a length-prefixed
 * byte field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SecurityCardQuestionMessage extends ReceiveOnlyMessage {
    private String m_question;

    @Override
    public boolean decode(byte[] p_data) {
        ByteBuffer buffer = ByteBuffer.wrap(p_data);
        // A two-byte signed length comes first, so bytes 00 03 allocate three bytes to read. A
        // negative length makes the allocation throw, and a length past the end of the data makes
        // get throw.
        byte[] m_question = new byte[buffer.getShort()];
        buffer.get(m_question);
        this.m_question = StringCodec.fromBytes(m_question);
        // Always returns true; malformed input surfaces only as the exceptions thrown above.
        return true;
    }

    public String getQuestion() {
        return this.m_question;
    }

    @Override
    public int getId() {
        return 1204;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SecurityCardQuestionMessage");
        sb.append("{m_question='").append(this.m_question).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
