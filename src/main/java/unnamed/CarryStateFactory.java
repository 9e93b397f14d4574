/*
 * Supplies the walk-carry state by returning MarcheAnimation.getInstance(), the same call the walk
 * factory makes.
 */
package unnamed;

class CarryStateFactory implements MovementBehaviorFactory {
	
	
	final AnimationStateRegistry registry;

    CarryStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

	@Override
	public BehaviorListener get() {
		return MarcheAnimation.getInstance();
	}
}
