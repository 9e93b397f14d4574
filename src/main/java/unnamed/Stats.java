package unnamed;

/**
 * Per-level stats holder giving access to its spell and effect.
 */
public interface Stats {
  void setLevel(short level);

  void reset();

  Spell getSpell();

  Effect getEffect();

  /**
   * The value of a characteristic for one craft, e.g. the craft quickness (CRAFT_QUICKNESS) of
   * the craft craftId.
   */
  int getValue(CharacteristicType type, int craftId);
  /**
   * The sum of the values kept at the indexes from minIndex to maxIndex, both included (the
   * score DescendingComparator orders fighters by).
   */
  int getTotal(int minIndex, int maxIndex);

  /**
   * The value of the stats as a whole, as the fight model criterion (GET_FIGHT_MODEL) reads it.
   */
  int getValue();

  /* A guild's stats (Companion.getStats), as its bonuses set them (AbstractEffectHandler). */

  /** The factor learning durations are multiplied by (1.0: none). */
  void setLearningDuration(double learningDuration);

  /** The maximum authorized evolution. */
  void setMaxEvolution(int maxEvolution);

  /** Whether the guild may change its nation. */
  void setNationChangeEnabled(boolean enabled);

  /** The factor the points earned are multiplied by (1.0: none). */
  void setPointsEarnedFactor(double factor);

  /** The number of points the guild may earn in a week. */
  void setWeeklyPointsLimit(int limit);
}
