package unnamed;

class WalkStateFactory implements MovementBehaviorFactory {


    final AnimationStateRegistry registry;

    WalkStateFactory(AnimationStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public BehaviorListener get() {
        // Every request for the walk key gets the shared walk.
        return MarcheAnimation.getInstance();
    }
}
