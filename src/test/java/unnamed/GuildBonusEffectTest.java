package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GuildBonusEffectTest {
    /** A guild's stats keeping what the bonuses set. */
    static final class GuildStats implements Stats {
        double pointsEarnedFactor = 1.0;
        int weeklyPointsLimit;
        double learningDuration = 1.0;

        @Override public void setLevel(short level) { }
        @Override public void reset() { }
        @Override public Spell getSpell() { return null; }
        @Override public Effect getEffect() { return null; }
        @Override public int getValue(CharacteristicType type, int craftId) { return 0; }
        @Override public int getTotal(int minIndex, int maxIndex) { return 0; }
        @Override public int getValue() { return 0; }
        @Override public void setLearningDuration(double learningDuration) { this.learningDuration = learningDuration; }
        @Override public void setMaxEvolution(int maxEvolution) { }
        @Override public void setNationChangeEnabled(boolean enabled) { }
        @Override public void setPointsEarnedFactor(double factor) { this.pointsEarnedFactor = factor; }
        @Override public void setWeeklyPointsLimit(int limit) { this.weeklyPointsLimit = limit; }
    }

    @Test
    void boughtBonusesChangeTheGuildStatsAndTheirRemovalRestoresTheDefaults() {
        // The registry is shared, and the models below look these bonuses up by these same ids.
        GuildBonusRegistry.INSTANCE.add(new GuildBonus(91001, new PointsEarnedFactorEffect(1.5)));
        GuildBonusRegistry.INSTANCE.add(new GuildBonus(91002, new WeeklyPointsLimitEffect(9000)));
        GuildBonusRegistry.INSTANCE.add(new GuildBonus(91003, new ReduceLearningDurationMod()));
        MutableFight guild = new MutableFight();
        GuildStats stats = new GuildStats();
        guild.setStats(stats);
        AbstractEffectHandler handler = new AbstractEffectHandler(guild) { };

        handler.applyEffect(new GuildBonusModel(91001));
        handler.applyEffect(new GuildBonusModel(91002));
        handler.applyEffect(new GuildBonusModel(91003));
        assertEquals(1.5, stats.pointsEarnedFactor);
        assertEquals(9000, stats.weeklyPointsLimit);
        // The learning-duration bonus sets the value taken from the settings.
        assertEquals(GameConstants.settings.getLearningDurationBonus(), stats.learningDuration);

        handler.removeEffect(new GuildBonusModel(91001));
        handler.removeEffect(new GuildBonusModel(91002));
        handler.removeEffect(new GuildBonusModel(91003));
        // Removal writes back the defaults (factor 1.0, limit 7500, duration 1.0), not the values
        // the fields held before.
        assertEquals(1.0, stats.pointsEarnedFactor);
        assertEquals(7500, stats.weeklyPointsLimit);
        assertEquals(1.0, stats.learningDuration);
    }
}
