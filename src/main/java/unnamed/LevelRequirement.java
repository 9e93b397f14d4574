/*
 * Pairs a level, narrowed to a byte through ByteUtils.toByte, with a Progress threshold. isReached
 * is true once the given progress value is at least the threshold's, so equal values count as
 * reached.
 */
package unnamed;

public class LevelRequirement {

    private byte level;
    private Progress threshold;

    public LevelRequirement(int level, Progress threshold) {
        this.level = ByteUtils.toByte(level);
        this.threshold = threshold;
    }

    public Progress getThreshold() {
        return threshold;
    }

    public byte getLevel() {
        return level;
    }

    public boolean isReached(Progress stat) {
        return stat.getValue() >= threshold.getValue();
    }
}
