package unnamed;

import java.nio.ByteBuffer;

/**
 * The player's answer to the security card question the server asked (message 1204): the
 * question it answers, then the answer, each as a short length and its UTF-8 bytes, under
 * protocol byte 1 like the other messages of the 120x group (1203, 1205).
 * <p>
 * Guessed: no file gives this message's id or layout. The id is taken as 1206, the one free id
 * of the client's 120x messages between the empty 1205 and the server's 1207.
 */
public final class SecurityCardAnswerMessage extends Packet {
    public static final int ID = 1206;

    private final String question;
    private final String answer;

    public SecurityCardAnswerMessage(final String question, final String answer) {
        // Null becomes empty, so encode always writes a zero length for it rather than failing.
        this.question = question != null ? question : "";
        this.answer = answer != null ? answer : "";
    }

    public String getQuestion() {
        return this.question;
    }

    public String getAnswer() {
        return this.answer;
    }

    @Override
    public byte[] encode() {
        final byte[] questionBytes = StringCodec.toBytes(this.question);
        final byte[] answerBytes = StringCodec.toBytes(this.answer);
        // Two length shorts plus both bodies. For example, question "ab" and answer "xyz" give 2 +
        // 2 + 2 + 3 = 9 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + questionBytes.length + 2 + answerBytes.length);
        // The length is cast to short, so a body longer than 32767 bytes is written with a
        // wrapped, negative length.
        buffer.putShort((short)questionBytes.length);
        buffer.put(questionBytes);
        buffer.putShort((short)answerBytes.length);
        buffer.put(answerBytes);
        return buildMessage((byte)1, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String toString() {
        // Only the question is printed; the answer never appears in this text.
        return "SecurityCardAnswerMessage{question='" + this.question + "'}";
    }
}
