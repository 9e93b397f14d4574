package unnamed;

/**
 * The shop's switchable features, each read from the setting of its key (off when unset).
 */
public enum ShopFeatureFlag {
    /**
     * The key is the name of the setting the flag is read from.
     */
    SHOP_ENABLE_KROSZ("shopEnableKrosz");

    private final String key;

    ShopFeatureFlag(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
