package unnamed;

class RunStateFactory implements StateFactory {
	
	
	final AnimationStateRegistry registry;

    RunStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

	@Override
	public BehaviorListener get() {
		// Delegates every request for the run key to RunBehaviors.create.
		return RunBehaviors.create();
	}
}
