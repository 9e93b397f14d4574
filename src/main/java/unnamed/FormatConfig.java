package unnamed;

/**
 * The formatting used for every text with parameters (LocalizationBase.getString(key, args)).
 */
public final class FormatConfig {
    /**
     * Public and not final, so another handler can replace it at run time.
     */
    public static DefaultFormatHandler handler = DefaultFormatHandler.INSTANCE;

    private FormatConfig() {
    }
}
