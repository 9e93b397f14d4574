package unnamed;

/**
 * Extends Combatant2 with a single byte value that can be read and set.
 */
public interface ByteValued extends Combatant2
{
    byte getByteValue();

    void setByteValue(byte p0);
}
