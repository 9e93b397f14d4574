package unnamed;

/**
 * A movement behaviour that plays an animation of its own while the unit moves (walk, run, a
 * walk with a weapon), turns the unit at each step and ends what it set once the unit stops.
 * <p>
 * Subclasses name the animation hook applyAnimation or playAnimation: each hands on to the other,
 * so a subclass overrides one.
 */
public abstract class AnimatedMoveBehavior implements BehaviorListener {
    private final Speed speed;

    protected AnimatedMoveBehavior() {
        // Without an explicit speed, the behaviour walks at normal walk speed and gets the 300 ms
        // step.
        this(Speed.NORMAL_WALK_SPEED);
    }

    protected AnimatedMoveBehavior(final Speed speed) {
        this.speed = speed;
    }

    /** Sets the unit's animation for the step of this index. */
    public void applyAnimation(final Unit unit, final int step) {
        this.playAnimation(unit, step);
    }

    public void playAnimation(final Unit unit, final int step) {
        this.applyAnimation(unit, step);
    }

    /** The key of the behaviour in the animation state registry. */
    public String getAnimationKey() {
        return AnimationStateRegistry.walk;
    }

    public Speed getSpeed() {
        return this.speed;
    }

    @Override
    public int getDelay(final Unit unit) {
        // Only NORMAL_RUN_SPEED gets the 150 ms step. Every other speed takes 300 ms, so a fast
        // walk is timed like a walk.
        return this.speed == Speed.NORMAL_RUN_SPEED ? RUN_STEP_DELAY : WALK_STEP_DELAY;
    }

    /** Time of one step, in milliseconds. */
    private static final int WALK_STEP_DELAY = 300;
    private static final int RUN_STEP_DELAY = 150;

    @Override
    public CurveBase getFirstSlot() {
        return Curves.DEFAULT;
    }

    @Override
    public CurveBase getLastSlot() {
        return Curves.DEFAULT;
    }

    @Override
    public int getCapacity() {
        return -1;
    }

    @Override
    public void removeAt(final Unit unit, final int step) {
        // Removing a step changes no list. It only sets the animation for that step index.
        this.applyAnimation(unit, step);
    }

    @Override
    public void insertAt(final Unit unit, final int position, final Ordering ordering) {
    }

    @Override
    public void removeAll(final Unit unit) {
        // Once the unit stops, this clears everything set on it, not just the animation.
        unit.clearAll();
    }

    @Override
    public void refresh(final Unit unit) {
        unit.update();
    }

    @Override
    public void addEntry(final Unit unit, final Direction direction) {
        // Adding and replacing an entry both only turn the unit to face the direction.
        unit.setDirection(direction);
    }

    @Override
    public void replaceEntry(final Unit unit, final Direction direction) {
        unit.setDirection(direction);
    }

    @Override
    public boolean contains(final Unit unit) {
        // Claims every unit, whatever its state.
        return true;
    }

    @Override
    public boolean hasFlag(final Unit unit, final int flag) {
        return false;
    }

    @Override
    public String getName() {
        return this.getAnimationKey();
    }
}
