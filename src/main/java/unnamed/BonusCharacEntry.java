package unnamed;

/**
 * One characteristic of a CharacteristicsData record: its id and the bonus points put in it.
 */
public class BonusCharacEntry {
    /**
     * Public fields with no checks; a short bonus holds at most 32767.
     */
    public byte characId;
    public short bonus;
}
