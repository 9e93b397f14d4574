package unnamed;

/**
 * A score calculator that leaves the guild status unchanged for every rank.
 */
final class EmptyVisitor extends RankScoreCalculator {

    EmptyVisitor() {
        super();
    }

    @Override
    public void applyScore(GuildStatus stats, EventContext<Characteristic> initialEvents, Iterable<? extends Entity4> rank) {
        // do nothing
    }
}
