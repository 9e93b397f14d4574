package unnamed;

/**
 * A walk whose animation is chosen for the unit (a costume, a mount): "AnimMarche" until another
 * one is set.
 */
public class CustomWalkBehavior extends AnimatedMoveBehavior {
    /**
     * Used until setAnimation gives another name.
     */
    private String animation = "AnimMarche";

    public void setAnimation(final String animation) {
        this.animation = animation;
    }

    public String getAnimation() {
        return this.animation;
    }

    @Override
    public void applyAnimation(final Unit unit, final int step) {
        // The same animation is set on every step; the step number does not change it.
        unit.setAnimation(this.animation);
    }

    @Override
    public String getAnimationKey() {
        // Every custom walk shares this one key, whatever animation is set.
        return AnimationStateRegistry.customWalk;
    }
}
