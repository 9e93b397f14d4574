package unnamed;

class EffectApplier
implements ShortVisitor {

    final ContextProvider cell;
    final CharacterBase owner;

    EffectApplier(final CharacterBase owner, final ContextProvider cell) {
        this.owner = owner;
        this.cell = cell;
    }

    /**
     * Always returns true, so an unknown effect id or type is skipped without stopping the visit
     * of later entries.
     */
    @Override
    public boolean applyEffect(final int id, final short value) {
        final EffectDefinition data = EffectManager.definitions.get(id);
        if (data == null) return true;
        
        final int effectTypeId = data.getTypeId();
        final TypedEffect effect = EffectTypes.table.get(effectTypeId);
        if (effect == null) return true;

        // The short value from the visited entry is passed with its definition; the owner serves
        // as both the caster and the target argument.
        final EffectContext context = new EffectContext(data, value);
        effect.apply(
            context,
            this.owner,
            this.cell,
            GameContext.getCurrentState(),
            this.owner.getLevel(),
            this.owner.getDirection(),
            this.owner.getOrientation(),
            this.owner,
            null
        );
        return true;
    }
}
