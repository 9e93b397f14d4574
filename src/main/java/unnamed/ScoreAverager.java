package unnamed;

public class ScoreAverager
{
    /**
     * This accumulator is shared and static, so concurrent calls to averageOf would corrupt each
     * other's totals.
     */
    static final ScoreAccumulator accumulator;
    
    public float averageOf(final IntMap<Range> scores, final IntIntMap coefficients) {
        if (scores == null) {
            return 0.0f;
        }
        ScoreAverager.accumulator.reset();
        if (!scores.isEmpty()) {
            scores.forEach(new ScoreCollector(this, coefficients));
        }
        // An empty map would give 0 divided by 0, which in float arithmetic is NaN, so it returns 0.
        return scores.isEmpty() ? 0.0f : (float) ScoreAverager.accumulator.getValue() / scores.size();
    }
    
    static {
        accumulator = new ScoreAccumulator();
    }
}
