package unnamed;

/**
 * A score calculator that leaves the fighter's score unchanged for every rank.
 */
final class EmptyVisitor extends RankScoreCalculator {

    EmptyVisitor() {
        super();
    }

    @Override
    public void applyScore(Mode mode, EventContext<Characteristic> fighter, Iterable<? extends RankedCharacter> monsters) {
        // do nothing
    }
}
