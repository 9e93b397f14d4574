package unnamed;


/**
 * A gem effect: its gem type and when it was applied.
 */
public interface GemEffectData {
    byte getGemType();

    long getTimestamp();
}
