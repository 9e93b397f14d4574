/*
 * Supplies the slide state by returning SlotHandlerDefaults.getInstance() on every get call.
 */
package unnamed;

class SlideStateFactory implements MovementBehaviorFactory {


    final AnimationStateRegistry registry;

    SlideStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public BehaviorListener get() {
        return SlotHandlerDefaults.getInstance();
    }
}
