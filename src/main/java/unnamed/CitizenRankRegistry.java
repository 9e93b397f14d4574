package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The citizen ranks read from the game data, by id and in rank level order.
 */
public class CitizenRankRegistry {
    private static final CitizenRankRegistry INSTANCE = new CitizenRankRegistry();

    private final Map<Integer, CitizenRank> ranksById = new HashMap<>();
    private final List<CitizenRank> ranks = new ArrayList<>();

    public static CitizenRankRegistry getInstance() {
        return INSTANCE;
    }

    private CitizenRankRegistry() {
    }

    /**
     * A rank registered again under the same id replaces the earlier one.
     */
    public void register(final int id, final int rankLevel, final int rewardId, final String title, final String color, final Target2[] targets) {
        final CitizenRank rank = new CitizenRank(id, rankLevel, rewardId, title, color, targets);
        // A replaced rank leaves the list, and the new rank goes to the end. After a replacement
        // the list is in load order, not level order, until sortByLevel runs again.
        final CitizenRank previous = this.ranksById.put(id, rank);
        if (previous != null) {
            this.ranks.remove(previous);
        }
        this.ranks.add(rank);
    }

    public CitizenRank getRank(final int id) {
        return this.ranksById.get(id);
    }

    /**
     * The ranks in rank level order once sortByLevel has run, else in load order.
     */
    public List<CitizenRank> getRanks() {
        // A read-only view that follows later changes, not a copy.
        return Collections.unmodifiableList(this.ranks);
    }

    public void sortByLevel() {
        // A stable sort: ranks of equal level keep their load order.
        this.ranks.sort(Comparator.comparingInt(CitizenRank::getRankLevel));
    }

    public void clear() {
        // The map and the list are cleared together, so getRank and getRanks stay in agreement.
        this.ranksById.clear();
        this.ranks.clear();
    }

    /**
     * One citizen rank: its level, the reward it gives, its title and color, and its targets.
     */
    public static final class CitizenRank {
        private final int id;
        private final int rankLevel;
        private final int rewardId;
        private final String title;
        private final String color;
        /**
         * The array is kept as given and returned as is, so changes made through it show in the
         * rank.
         */
        private final Target2[] targets;

        CitizenRank(final int id, final int rankLevel, final int rewardId, final String title, final String color, final Target2[] targets) {
            this.id = id;
            this.rankLevel = rankLevel;
            this.rewardId = rewardId;
            this.title = title;
            this.color = color;
            this.targets = targets;
        }

        public int getId() {
            return this.id;
        }

        public int getRankLevel() {
            return this.rankLevel;
        }

        public int getRewardId() {
            return this.rewardId;
        }

        public String getTitle() {
            return this.title;
        }

        public String getColor() {
            return this.color;
        }

        public Target2[] getTargets() {
            return this.targets;
        }
    }
}
