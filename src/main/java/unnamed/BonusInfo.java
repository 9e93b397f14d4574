package unnamed;

/**
 * Gives the perception rate a bonus sets ({@link PerceptionBonusEffect}).
 */
public interface BonusInfo {

    /**
     * The rate is passed on as given; no bound is kept here.
     */
    int getPerceptionRate();
}
