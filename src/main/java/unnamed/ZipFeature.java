package unnamed;

/**
 * A ZIP feature that an entry may use and that the reader does not support.
 */
public enum ZipFeature {
    ENCRYPTION("encryption"),
    METHOD("compression method"),
    DATA_DESCRIPTOR("data descriptor");

    private final String label;

    ZipFeature(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // The label is what messages naming an unsupported feature print.
        return this.label;
    }
}
