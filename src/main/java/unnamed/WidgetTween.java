package unnamed;

public abstract class WidgetTween<T> extends Tween<T> {
    protected int flags;
    /** The tween function under the name the angle tweens read (AngleSweepTween); set with it. */
    protected TweenFunction easing;
    /** elapsedTime under the name the angle tweens read, as of the last updateAngle. */
    protected int elapsed;
    /** The side of its widget the tween works on (a flip's side), as its maker gives it. */
    protected int side;
    /** Whether its widget may drop the tween; true unless its maker says otherwise. */
    protected boolean removable = true;

    public WidgetTween() {
    }

    /**
     * Delay is set from time; all fields go through setters so subclasses see the same path as the
     * empty constructor.
     */
    public WidgetTween(T begin, T end, PlacedWidget widget, int time, int duration, TweenFunction function) {
        setStart(begin);
        setEnd(end);
        setWidget(widget);
        setDelay(time);
        setDuration(duration);
        setTweenFunction(function);
    }

    @Override
    public void setTweenFunction(TweenFunction tweenFunction) {
        super.setTweenFunction(tweenFunction);
        this.easing = tweenFunction;
    }

    /**
     * update goes through updateAngle, the name the angle tweens override (AngleSweepTween).
     */
    @Override
    public boolean update(int delta) {
        return updateAngle(delta);
    }

    /**
     * Moves the tween on by delta ms (Tween.update), then keeps the time elapsed in elapsed.
     */
    public boolean updateAngle(int delta) {
        final boolean applied = super.update(delta);
        this.elapsed = this.elapsedTime;
        return applied;
    }

    /**
     * When the tween ends, refreshSwing puts the widget at the tween's end state; a tween that
     * needs it (AngleSweepTween) says how.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        refreshSwing();
    }

    public void refreshSwing() {
    }

    public int getSide() {
        return this.side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public boolean isRemovable() {
        return this.removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    /** The tween's flags, as its maker gives them (ScaleAnimation). */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Puts the widget back at the scale the tween leaves it at; a tween that scales its widget
     * (ScaleAnimation) says which. The others change no scale.
     */
    public void resetScale() {
    }

    public void setWidget(PlacedWidget widget) {
        target = widget;
    }

    /**
     * The cast assumes target was set through setWidget.
     */
    public PlacedWidget getWidget() {
        return (PlacedWidget) target;
    }
}
