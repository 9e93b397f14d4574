/*
 * Supplies the run state, returning whatever RunBehaviors.create() yields on each get call.
 */
package unnamed;

class RunStateFactory implements MovementBehaviorFactory {
	
	
	final AnimationStateRegistry registry;

    RunStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

	@Override
	public BehaviorListener get() {
		return RunBehaviors.create();
	}
}
