package unnamed;

/**
 * A status an entity carries (added and removed through TargetableEntity.addStatus/removeStatus,
 * and reported to EffectChangeListener). No file reads anything of it beyond its identity.
 */
public interface StatusEffect {
}
