package unnamed;

/**
 * The currencies of the shop wallet: OGR and KRZ (KRZ only while the shop feature flag enables
 * it). The ids key the manager's counters; the description is the localized text
 * "marketBoard.wallet.&lt;code&gt;". No file hides a section or gives other ids.
 */
public enum WalletSection {
    OGR((byte)0, false),
    /**
     * Neither section is hidden: isHidden is false for both.
     */
    KRZ((byte)1, false);

    private final byte id;
    private final boolean hidden;

    WalletSection(final byte id, final boolean hidden) {
        this.id = id;
        this.hidden = hidden;
    }

    public byte getId() {
        return this.id;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * The currency code, e.g. "OGR".
     */
    public String getCurrency() {
        // The constant's name, so renaming a constant changes both the code read and the text key.
        return this.name();
    }

    public int getCurrencyId() {
        // The id widened to int: 0 for OGR, 1 for KRZ.
        return this.id;
    }

    public String getDescription() {
        // Key built from the lower-cased name, for example marketBoard.wallet.krz.
        return LocalizationManager.getInstance().getString("marketBoard.wallet." + this.name().toLowerCase());
    }
}
