/*
 * Supplies the throw state, creating a new UnitBehavior for each get call.
 */
package unnamed;

class ThrowStateFactory implements MovementBehaviorFactory {


    final AnimationStateRegistry registry;

    ThrowStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public BehaviorListener get() {
        return new UnitBehavior();
    }
}
