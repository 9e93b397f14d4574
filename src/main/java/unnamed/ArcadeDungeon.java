package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An arcade dungeon as a run plays it (ArcadeChallengeState): its name and description, its
 * challenges, the rewards it gives (each for a minimum level and a rank) and the points of each
 * round. The score a run needs for each rank, best rank (A) first, decides the rank a run ends
 * with.
 */
public class ArcadeDungeon {
    private final int id;
    private final String name;
    private final String description;
    private final List<LocalizedEntry> challenges = new ArrayList<LocalizedEntry>();
    private final List<CellTarget> rewards = new ArrayList<CellTarget>();
    private final int[] roundRewards;
    /** The score needed for rank A, B, C and D, in that order. */
    private final int[] rankScores;

    public ArcadeDungeon(final int id, final String name, final String description, final int[] roundRewards, final int[] rankScores) {
        this.id = id;
        this.name = name;
        this.description = description;
        // The arrays are kept, not copied; a later change to them changes this dungeon's results.
        this.roundRewards = roundRewards;
        this.rankScores = rankScores;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public void addChallenge(final LocalizedEntry challenge) {
        this.challenges.add(challenge);
    }

    public void addReward(final CellTarget reward) {
        this.rewards.add(reward);
    }

    public List<LocalizedEntry> getChallenges() {
        // Read-only view: it follows later addChallenge calls but refuses changes.
        return Collections.unmodifiableList(this.challenges);
    }

    /**
     * Hands each challenge to the acceptor, in the order they were added, until it refuses one.
     */
    public void forEachChallenge(final Acceptor<LocalizedEntry> acceptor) {
        for (final LocalizedEntry challenge : this.challenges) {
            if (!acceptor.accept(challenge)) {
                return;
            }
        }
    }

    /**
     * Hands the acceptor each reward a character of that level can get (its minimum level is
     * reached), whatever rank it asks, until the acceptor refuses one.
     */
    public void collectRewards(final Acceptor<CellTarget> acceptor, final int level) {
        for (final CellTarget reward : this.rewards) {
            // The rank is not checked here; a reward above the level is skipped and the scan goes
            // on.
            if (reward.getLevel() <= level && !acceptor.accept(reward)) {
                return;
            }
        }
    }

    /**
     * Hands the acceptor each reward that the run earns for a character of that level: the level
     * is reached and the run's rank (createResult) is at least the one the reward asks.
     */
    public void collectRewardsFor(final Acceptor<CellTarget> acceptor, final int level, final ArcadeChallengeState state) {
        // The rank is computed once, so every reward is matched against the same rank.
        final Priority rank = this.createResult(level, state);
        for (final CellTarget reward : this.rewards) {
            if (reward.matches(level, rank) && !acceptor.accept(reward)) {
                return;
            }
        }
    }

    /**
     * The points of the round of that index (0 for the first round); 0 past the last round.
     */
    public int getRoundReward(final int roundIndex) {
        // Negative or past-the-end indexes give 0 instead of throwing.
        return roundIndex >= 0 && roundIndex < this.roundRewards.length ? this.roundRewards[roundIndex] : 0;
    }

    /**
     * The rank the run has reached: the best rank whose score its current score reaches, None when
     * it reaches none. The ranks ask the same score at every level.
     */
    public Priority createResult(final int level, final ArcadeChallengeState state) {
        final Priority[] ranks = Priority.values();
        // Index i maps to the i-th Priority constant and the first score reached wins, so the
        // scores must fall: with {900, 600, 300, 100}, a score of 650 gives ranks[1]. Entries
        // beyond the shorter array are ignored.
        for (int i = 0; i < this.rankScores.length && i < ranks.length; ++i) {
            if (state.getCurrentScore() >= this.rankScores[i]) {
                return ranks[i];
            }
        }
        // Also the result when no rank scores are given.
        return Priority.None;
    }
}
