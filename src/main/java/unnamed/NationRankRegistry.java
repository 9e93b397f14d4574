package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The nation ranks read at load, by id.
 */
public class NationRankRegistry {
    private static final NationRankRegistry INSTANCE = new NationRankRegistry();

    /**
     * Not synchronized; register and getRank must not run on different threads at once.
     */
    private final Map<Integer, Rank> ranks = new HashMap<>();

    public static NationRankRegistry getInstance() {
        return INSTANCE;
    }

    public void register(final int rankId, final int rankValue, final float rankRatio, final String rankName) {
        // A second register with the same id replaces the first rank.
        this.ranks.put(rankId, new Rank(rankId, rankValue, rankRatio, rankName));
    }

    /** The rank of this id, null when none was loaded. */
    public Rank getRank(final int rankId) {
        return this.ranks.get(rankId);
    }

    /** One nation rank: its value holds its rights, one bit a right. */
    public static class Rank {
        private final int id;
        private final int value;
        private final float ratio;
        private final String name;

        Rank(final int id, final int value, final float ratio, final String name) {
            this.id = id;
            this.value = value;
            this.ratio = ratio;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public int getValue() {
            return this.value;
        }

        public float getRatio() {
            return this.ratio;
        }

        public String getName() {
            return this.name;
        }

        public boolean hasRight(final RankRight right) {
            // True when any bit of the mask is set: a value of 0b0101 with a mask of 0b0110 gives
            // true. NationLaw.hasAccess needs all bits instead.
            return (this.value & right.getMask()) != 0;
        }
    }
}
