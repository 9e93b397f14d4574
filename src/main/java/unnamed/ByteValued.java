package unnamed;

/**
 * Extends BoardTarget with a single byte value that can be read and set.
 */
public interface ByteValued extends BoardTarget
{
    byte getByteValue();

    void setByteValue(byte p0);
}
