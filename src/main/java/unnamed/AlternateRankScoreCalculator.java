package unnamed;

/**
 * The special ranking: it keeps the weights and rules of the default one.
 */
final class AlternateRankScoreCalculator extends RankScoreCalculator {

    AlternateRankScoreCalculator() {
        // Nothing is added here; all scoring comes from RankScoreCalculator.
        super();
    }
}
