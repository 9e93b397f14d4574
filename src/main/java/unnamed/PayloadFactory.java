package unnamed;

/**
 * Makes the empty haven-world model BinarySerializer then fills with buildings and boxes.
 */
public final class PayloadFactory {

    private PayloadFactory() {
    }

    public static PayloadImpl create(final short typeId, final Haven haven, final int instanceId) {
        // Same as the constructor; the model starts with no buildings and no boxes.
        return new PayloadImpl(typeId, haven, instanceId);
    }
}
