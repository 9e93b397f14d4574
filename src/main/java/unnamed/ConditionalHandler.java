package unnamed;

class ConditionalHandler implements Acceptor<IdRef> {

    final StaticEffectDefinition target;
    final FighterContext context;

    ConditionalHandler(FighterContext context, StaticEffectDefinition target) {
        this.context = context;
        this.target = target;
    }

    /**
     * Always returns true, so every reference is accepted whether or not it was applied.
     */
    @Override
    public boolean handle(IdRef IdRef) {
        // Only references with id 1 are applied to the target; the cast requires the target to be
        // an LeveledSpell.
        if (IdRef.id == 1) {
            EffectUtils.apply((LeveledSpell) target, IdRef);
        }

        return true;
    }
}
