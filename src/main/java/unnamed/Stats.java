package unnamed;

/**
 * Per-level stats holder giving access to its spell and effect.
 */
public interface Stats {
  void setLevel(short level);

  void reset();

  Spell getSpell();

  Effect getEffect();
}
