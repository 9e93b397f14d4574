package unnamed;

import java.nio.ByteBuffer;

/**
 * One character entry of the character list (message 20086).
 */
public class CharacterEntryData {
    private int score;
    private int points;
    private int primaryValue;
    private int secondaryValue;

    /**
     * Layout: four big-endian ints (score, points, primary value, secondary value); a short buffer
     * throws, as the message expects.
     */
    public void deserialize(final ByteBuffer buffer) {
        // The four reads move the buffer on by 16 bytes and must stay in this order. They follow
        // the buffer's byte order, which is big-endian unless the caller changed it.
        this.score = buffer.getInt();
        this.points = buffer.getInt();
        this.primaryValue = buffer.getInt();
        this.secondaryValue = buffer.getInt();
    }

    public int getScore() {
        return this.score;
    }

    public int getPoints() {
        return this.points;
    }

    public int getPrimaryValue() {
        return this.primaryValue;
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }
}
