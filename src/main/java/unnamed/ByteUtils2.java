package unnamed;

/**
 * Shared byte constants.
 */
public final class ByteUtils2 {
    /**
     * A zero-length array cannot be changed, so this one instance can be shared.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private ByteUtils2() {
    }
}
