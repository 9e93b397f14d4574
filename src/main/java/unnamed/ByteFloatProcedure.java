package unnamed;

/**
 * Told each byte key with its float value (ForwardingListener5 copies them into a breed's
 * characteristics); false stops the walk.
 */
public interface ByteFloatProcedure {

    /**
     * Return true to go on to the next key, false to end the walk there.
     */
    boolean onValueChanged(byte key, float value);
}
