package unnamed;

/**
 * Reads the feature switches from the settings (Messages): a flag is on when its key's setting
 * is "true".
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public boolean getBoolean(final ShopFeatureFlag flag) {
        // Boolean.parseBoolean ignores case, so "TRUE" also turns a flag on. A missing key falls
        // back to "false", which keeps the flag off.
        return Boolean.parseBoolean(Messages.getString(flag.getKey(), "false"));
    }
}
