package unnamed;

/**
 * A tween function given as the easing of a widget's animation (a flip's sweep, AngleSweepTween):
 * the value at a time of the duration, from start to end, as TweenFunction gives it.
 */
public abstract class EasingFunction extends TweenFunction {
}
