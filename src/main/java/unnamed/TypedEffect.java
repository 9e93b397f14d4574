package unnamed;

/**
 * The running form of an effect type: EffectTypes.table holds one for each effect type id, and
 * EffectApplier applies it with the described effect's context, its caster, cell, the game state,
 * the caster's level, direction and orientation, and its target.
 */
public interface TypedEffect {

    /**
     * extra is handed on as given; its meaning is each implementation's.
     */
    void apply(EffectContext context, CharacterBase caster, ContextProvider cell, GameContext state, short level,
            Direction direction, Direction orientation, CharacterBase target, Object extra);
}
