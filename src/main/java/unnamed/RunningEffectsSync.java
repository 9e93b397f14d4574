/*
 * Handler that, once registered on running-effects data, reloads the character's running effects
 * from it.
 */
package unnamed;

final class RunningEffectsSync extends AbstractNationHandler {
    private final RunningEffectsData source;
    final CharacterData owner;

    RunningEffectsSync(CharacterData owner, RunningEffectsData source) {
        super();
        this.owner = owner;
        this.source = source;
        // Registers itself in the source's handler list as soon as it is built.
        this.source.getHandlers().add(this);
    }

    @Override
    public void start() {
        CharacterData.log.error("Le client ne devrait pas s\u00ef\u00bf\u00bdrialiser les running effects.");
    }

    @Override
    public void stop() {
        // Clears first, so when the source holds no effects the character is left with none.
        owner.getRunningEffects().clear();
        if (this.source.runningEffects != null) {
            // The character's directLoad flag chooses loading straight into the effect list with
            // its context, or through the character's own loader.
            if(owner.directLoad) 
                owner.getRunningEffects().load(this.source.runningEffects.data, owner.effectContext, owner);
            else
                owner.loadRunningEffects(this.source.runningEffects.data);
        }
    }
}
