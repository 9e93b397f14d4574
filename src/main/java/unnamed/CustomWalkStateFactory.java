/*
 * Supplies the custom walk state, building a new CustomWalkBehavior on each get call, so no
 * instance is shared.
 */
package unnamed;

class CustomWalkStateFactory implements MovementBehaviorFactory {


    final AnimationStateRegistry registry;

    CustomWalkStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public BehaviorListener get() {
        return new CustomWalkBehavior();
    }
}
