/*
 * Turns the levels of matching ranked characters into one score and writes it into a fighter
 * characteristic chosen by the mode. It collects characters of the mode's nation that have a
 * positive level, sorts them highest first, then weights and sums the top five. applyScore stops
 * without writing when the mode, its stat type or the fighter's characteristic is null.
 */
package unnamed;

public class RankScoreCalculator {

    /**
     * Weights apply by rank once the levels are sorted highest first. They sum to 1.0, and any
     * level past the fifth is ignored.
     */
    private static final double[] WEIGHTS = new double[]{
            0.30D,
            0.35D,
            0.05D,
            0.10D,
            0.20D,
    };
    public static final int SLOT_COUNT;
    public static final RankScoreCalculator DEFAULT;
    public static final RankScoreCalculator SPECIAL;

    RankScoreCalculator() {
        super();
    }

    public void applyScore(Mode mode, EventContext<Characteristic> fighter, Iterable<? extends RankedCharacter> monsters) {
        if (mode == null) {
            return;
        }

        FighterCharacteristic statType = mode.getStatType();
        if (statType == null) {
            return;
        }

        int score = computeScore(mode, monsters);
        storeScore(fighter, statType, score);
    }

    private void storeScore(EventContext<Characteristic> fighter, FighterCharacteristic statType, int score) {
        Characteristic stat = fighter.getCharacteristic(statType);
        if (stat == null) {
            return;
        }

        stat.set(score);
    }

    private int computeScore(Mode mode, Iterable<? extends RankedCharacter> monsters) {
        ShortList levels = new ShortList();
        byte nation = mode.getNationId();

        for (RankedCharacter monster : monsters) {
            if (monster.getAffiliation().getNationId() == nation && monster.getLevel() > 0) {
                levels.add(monster.getLevel());
            }
        }

        return this.computeWeightedScore(levels, mode.getStatType());
    }

    /**
     * Sorts the given list in place. For example, levels 60, 100 and 80 become 100, 80, 60, giving
     * 100*0.30 + 80*0.35 + 60*0.05 = 61. For STASIS_MASTERY that is halved to 30.5 and rounds to
     * 31. An empty list gives 0.
     */
    public int computeWeightedScore(ShortList levels, FighterCharacteristic statType) {
        if (statType == null) {
            return 0;
        } else {
            levels.sort();
            levels.reverse();
            double score = 0.0D;

            for (int i = 0; i < levels.size() && i < WEIGHTS.length; ++i) {
                score += (double) levels.get(i) * WEIGHTS[i];
            }

            if (statType == FighterCharacteristic.STASIS_MASTERY) {
                score /= 2.0D;
            }

            return (int) Math.round(score);
        }
    }

    static {
        SLOT_COUNT = 2;
        DEFAULT = new RankScoreCalculator();
        SPECIAL = new AlternateRankScoreCalculator();
    }
}
