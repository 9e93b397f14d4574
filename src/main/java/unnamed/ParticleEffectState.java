/*
 * Service that owns a particle system while it is running. Start builds a fresh system initialized
 * with 2000, sets a box from -18 to 18 on each axis and registers it with ServiceLocator. Stop
 * unregisters it, then resets and clears it.
 */
package unnamed;

class ParticleEffectState extends AbstractService
{
    private ParticleSystem emitter;
    private String name = "<unknow>";
    
    ParticleEffectState(final ServiceContext context) {
        super(context);
    }
    
	@Override
	public final void load() {
    }
    
	@Override
	public final void stop()
    {
        // Stop must follow a start, since emitter is only assigned there.
        ServiceLocator.getInstance().remove(this.emitter);
        this.emitter.reset();
        this.emitter.clear();
    }

    @Override
    public final void start() {
        this.emitter = new ParticleSystem();
        name="<unknow>";
        this.emitter.initialize(2000);
        this.emitter.setContext(this.context);
        this.emitter.setActive(true);
        this.emitter.setBounds(new BoundingBox(-18.0f, 18.0f, -18.0f, 18.0f, -18.0f, 18.0f));
        ServiceLocator.getInstance().add(this.emitter);
    }
}
