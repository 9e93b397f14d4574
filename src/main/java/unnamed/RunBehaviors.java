package unnamed;

/**
 * The run: the unit plays its run animation at run speed.
 */
public class RunBehaviors extends AnimatedMoveBehavior {

    public static RunBehaviors create() {
        return new RunBehaviors();
    }

    protected RunBehaviors() {
        // Every run uses the normal run speed.
        super(Speed.NORMAL_RUN_SPEED);
    }

    @Override
    public void applyAnimation(final Unit unit, final int step) {
        // The same animation on every step.
        unit.setAnimation("AnimCourse");
    }

    @Override
    public String getAnimationKey() {
        return AnimationStateRegistry.run;
    }
}
