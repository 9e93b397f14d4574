package unnamed;

/**
 * A guild research: its id, its cost, how long it takes to learn (the primary duration) and how
 * long it stays active once learnt (the secondary duration), as EffectDurations reads them against
 * the guild's progress slot of the same id.
 * <p>
 * No file loads researches: their ids, costs and durations come from whoever builds them. A
 * duration of zero or less means the research has none.
 */
public class Research implements DurationProvider {

    private final int m_id;
    private final int m_cost;
    private final QuotaValue m_learnDuration;
    private final QuotaValue m_duration;
    private final ResearchDetails m_details;

    /**
     * details may be null; ResearchTimes then gives an empty effects text.
     */
    public Research(final int id, final int cost, final QuotaValue learnDuration, final QuotaValue duration, final ResearchDetails details) {
        m_id = id;
        m_cost = cost;
        m_learnDuration = learnDuration;
        m_duration = duration;
        m_details = details;
    }

    public int getId() {
        return m_id;
    }

    public int getCost() {
        return m_cost;
    }

    public boolean hasLearnDuration() {
        // A null or non-positive duration counts as none.
        return m_learnDuration != null && m_learnDuration.isPositive();
    }

    public QuotaValue getLearnDuration() {
        return m_learnDuration;
    }

    public boolean hasDuration() {
        return m_duration != null && m_duration.isPositive();
    }

    public QuotaValue getDuration() {
        return m_duration;
    }

    public ResearchDetails getDetails() {
        return m_details;
    }

    @Override
    public DurationValue getPrimaryDuration() {
        // May be null or non-positive; check hasLearnDuration first.
        return getLearnDuration();
    }

    @Override
    public DurationValue getSecondaryDuration() {
        // May be null or non-positive; check hasDuration first.
        return getDuration();
    }
}
