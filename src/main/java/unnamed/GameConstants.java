package unnamed;

/**
 * The game's fixed settings for guild bonuses ({@link #settings}): no file gives their values, so
 * they are chosen: a guild may evolve 1 level at a time, 2 with the bonus that raises it, and the
 * learning bonus halves learning durations.
 */
public final class GameConstants {

    /**
     * One shared instance. The values are constants, so every caller sees the same settings.
     */
    public static final GameConstants settings = new GameConstants();

    private static final int DEFAULT_MAX_EVOLUTION = 1;
    /**
     * The maximum under the bonus, not an amount added to the default: 2 levels, not 1 + 2.
     */
    private static final int MAX_EVOLUTION_BONUS = 2;
    /**
     * A multiplier of the duration: a 10-hour learning takes 5 hours at 0.5.
     */
    private static final double LEARNING_DURATION_BONUS = 0.5;

    private GameConstants() {
    }

    /** The maximum authorized evolution with no bonus. */
    public int getDefaultMaxEvolution() {
        return DEFAULT_MAX_EVOLUTION;
    }

    /** The maximum authorized evolution under the bonus that increases it. */
    public int getMaxEvolutionBonus() {
        return MAX_EVOLUTION_BONUS;
    }

    /** The learning duration factor under the bonus that reduces it (1.0 with none). */
    public double getLearningDurationBonus() {
        return LEARNING_DURATION_BONUS;
    }
}
