package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The characteristics record of a character (BonusPointCharacteristics writes it and reads it
 * back): the bonus points put in each characteristic, the base values, and the points left free.
 */
public class CharacteristicsData {
    public final List<BonusCharacEntry> bonusCharacs = new ArrayList<BonusCharacEntry>();
    public final List<BaseCharacEntry> baseCharacs = new ArrayList<BaseCharacEntry>();
    public short freePoints;

    /**
     * Empties the lists in place, so references held to them see the change.
     */
    public void clear() {
        this.bonusCharacs.clear();
        this.baseCharacs.clear();
        this.freePoints = 0;
    }
}
