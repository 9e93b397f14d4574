package unnamed;

class CarryStateFactory implements StateFactory {
	
	
	final AnimationStateRegistry registry;

    CarryStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

	@Override
	public BehaviorListener get() {
		// Returns the shared MarcheAnimation instance, so all callers get the same listener.
		return MarcheAnimation.getInstance();
	}
}
