package unnamed;

/**
 * The particles effect: it has no fields, and its service (ParticleEffectState) runs a particle
 * system while the effect is on.
 */
public class ServiceContext extends ActivatorEffect {

    public ServiceContext(final int priority) {
        // EMPTY_FIELDS: the effect reads no fields.
        super(priority, EMPTY_FIELDS);
    }

    @Override
    public AbstractService createEffect() {
        // A new particle state each time the effect is created.
        return new ParticleEffectState(this);
    }
}
