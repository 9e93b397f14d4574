package unnamed;

/**
 * Extends Character with a single byte value that can be read and set.
 */
public interface ByteValued extends Character
{
    byte getByteValue();

    void setByteValue(byte p0);
}
