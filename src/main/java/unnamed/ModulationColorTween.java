/*
 * Tween that animates a target's modulation color from a start color to an end color. On each
 * update it interpolates red, green, blue and alpha separately with the tween function. The color
 * the target held at construction is kept so reset can put it back; otherwise reset leaves the
 * target at the end color. The target is cast both to Tweenable and to ModulationColorHolder, so
 * it must be both.
 */
package unnamed;

public class ModulationColorTween extends Tween<Color2>
{
    private final Color2 originalColor;
    private final boolean restoreOnReset;

    /**
     * This shorter constructor restores the original color on reset.
     */
    public ModulationColorTween(Color2 start, Color2 end, ModulationColorHolder target, int delay, int length, int yoyos, TweenFunction func)
    {
        this(start, end, target, delay, length, yoyos, true, func);
    }

    public ModulationColorTween(Color2 start, Color2 end, ModulationColorHolder target, int delay, int length, int yoyos, boolean resetOnFinish, TweenFunction func)
    {
        setStartValue(start);
        setEndValue(end);
        setTarget((Tweenable)target);
        setDelay(delay);
        setDuration(length);
        setYoyos(yoyos);
        setTweenFunction(func);
        // Read once here, so reset restores the color the target had when the tween was built, not
        // when it began running.
        this.originalColor = target.getModulationColor();
        this.restoreOnReset = resetOnFinish;
    }

    @Override
    public boolean update(int time)
    {
        // When the base update returns false, the color is left untouched and false is passed on.
        if (!super.update(time)) {
            return false;
        }
        // With no tween function the tween still reports true, but the color never changes.
        if (tweenFunction == null) {
            return true;
        }
        // Each channel is interpolated on its own from elapsed time over duration, and a new
        // Color2 is set on every update.
        float red = tweenFunction.compute(startValue.getRed(), endValue.getRed(), elapsedTime, duration);
        float green = tweenFunction.compute(startValue.getGreen(), endValue.getGreen(), elapsedTime, duration);
        float blue = tweenFunction.compute(startValue.getBlue(), endValue.getBlue(), elapsedTime, duration);
        float alpha = tweenFunction.compute(startValue.getAlpha(), endValue.getAlpha(), elapsedTime, duration);
        Color2 c = new Color2(red, green, blue, alpha);
        ((ModulationColorHolder)target).setModulationColor(c);

        return true;
    }

    @Override
    public void reset()
    {
        if (this.restoreOnReset) {
            ((ModulationColorHolder)target).setModulationColor(this.originalColor);
        } else {
            ((ModulationColorHolder)target).setModulationColor(endValue);
        }
        // The target color is set first, then the base reset runs.
        super.reset();
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("[ModulationColorTween] ").append(startValue).append(" -> ").append(endValue);

        return buf.toString();
    }
}
