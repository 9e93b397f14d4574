package unnamed;

/**
 * Runs once every citizen rank is loaded: puts the ranks in rank level order.
 */
public class RankPostProcessor {
    private static final RankPostProcessor INSTANCE = new RankPostProcessor();

    public static RankPostProcessor getInstance() {
        return INSTANCE;
    }

    private RankPostProcessor() {
    }

    /**
     * Call this only after every rank is loaded; ranks added later stay out of order.
     */
    public void process() {
        CitizenRankRegistry.getInstance().sortByLevel();
    }
}
