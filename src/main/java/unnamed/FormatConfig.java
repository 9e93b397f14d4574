package unnamed;

/**
 * The formatting used for every text with parameters (GameContext2.getString(key, args)).
 */
public final class FormatConfig {
    public static DefaultFormatHandler handler = DefaultFormatHandler.INSTANCE;

    private FormatConfig() {
    }
}
