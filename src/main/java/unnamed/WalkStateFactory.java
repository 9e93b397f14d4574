package unnamed;

class WalkStateFactory implements StateFactory {


    final AnimationStateRegistry registry;

    WalkStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public BehaviorListener get() {
        // Delegates every request for the walk key to AnimationBase.createWalkBehavior.
        return AnimationBase.createWalkBehavior();
    }
}
