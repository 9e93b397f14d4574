package unnamed;

/**
 * One characteristic of a CharacteristicsData record: its id and its base value.
 */
public class BaseCharacEntry {
    public byte characId;
    /**
     * A short, so a base value lies in -32768..32767.
     */
    public short value;
}
