package unnamed;

import java.awt.Insets;

/**
 * Bar showing a value between its bounds; a change of value may be tweened over a duration
 * (separately when it grows and when it falls). The bar is drawn with nine pixmaps (corners,
 * sides, centre) inside its inner border, anchored at its inner position.
 */
public class ProgressBar extends ContainerWidget {
    public static final String TAG = "ProgressBar";
    /**
     * Computed once, so setPropertyAttribute compares int hashes instead of strings.
     */
    public static final int VALUE_HASH = "value".hashCode();

    protected float value;
    /**
     * What is drawn: it trails value while a tween runs and equals it otherwise.
     */
    protected float displayedValue;
    protected float minBound;
    protected float maxBound = 1.0F;
    protected boolean horizontal = true;
    protected ProgressDisplayType displayType = ProgressDisplayType.BAR;
    protected boolean useIncreaseProgressTween = true;
    protected boolean useDecreaseProgressTween = true;
    protected long tweenDuration = 500L;
    /**
     * 0 means no tween is running; getDisplayedValue checks this first.
     */
    protected long tweenStart;
    protected float tweenFrom;
    protected TweenFunction tweenFunction;
    protected final Sprite[] pixmaps = new Sprite[9];
    protected Insets innerBorder;
    protected CompassAnchor innerPosition = CompassAnchor.WEST;

    @Override
    public String getTag() {
        return TAG;
    }

    public float getValue() {
        return value;
    }

    /**
     * Sets the value (kept within the bounds); the shown value follows it at once, or through
     * a tween when one is used in that direction.
     */
    public void setValue(final float value) {
        // Clamped first; for example, 1.4 with bounds 0 to 1 becomes 1.
        final float v = Math.max(minBound, Math.min(maxBound, value));
        // The direction is judged against the shown value, not the old target, so reversing during
        // a tween picks the flag for the new direction.
        final boolean tweened = v > displayedValue ? useIncreaseProgressTween : useDecreaseProgressTween;
        this.value = v;
        // A duration of 0 or less means no tween, which also keeps getDisplayedValue from dividing
        // by zero.
        if (tweened && tweenDuration > 0L) {
            // The tween starts from what is on screen, so setting a new value during a tween does
            // not jump.
            tweenFrom = displayedValue;
            tweenStart = System.currentTimeMillis();
        } else {
            displayedValue = v;
            tweenStart = 0L;
        }
        setNeedsToResetMeshes();
    }

    /**
     * Sets the value without any tween.
     */
    public void setInitialValue(final float value) {
        this.value = Math.max(minBound, Math.min(maxBound, value));
        displayedValue = this.value;
        // Also stops any running tween.
        tweenStart = 0L;
    }

    /**
     * The value shown at the given time, between the old and the new value while tweening
     * (along the tween function when one is set, linearly otherwise).
     */
    public float getDisplayedValue(final long now) {
        if (tweenStart == 0L) {
            return value;
        }
        // For example, 250 ms into a 500 ms tween gives t = 0.5, which shows 0.5 on a linear tween
        // from 0 to 1.
        final float t = Math.min(1.0F, (float) (now - tweenStart) / tweenDuration);
        if (t >= 1.0F) {
            // Ending the tween here lets later calls return value without timing.
            tweenStart = 0L;
            displayedValue = value;
            return value;
        }
        if (tweenFunction != null) {
            // Elapsed time and duration are passed as ints.
            displayedValue = tweenFunction.interpolate(tweenFrom, value, (int) (now - tweenStart), (int) tweenDuration);
        } else {
            displayedValue = tweenFrom + (value - tweenFrom) * t;
        }
        return displayedValue;
    }

    /**
     * Share (0 to 1) of the bar the value fills.
     */
    public float getRatio() {
        final float range = maxBound - minBound;
        // Uses displayedValue, which only getDisplayedValue brings up to date, so call that first
        // during a tween. Empty or reversed bounds give 0; for example, 30 within 0 to 120 gives
        // 0.25.
        return range <= 0.0F ? 0.0F : (displayedValue - minBound) / range;
    }

    public ProgressDisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(final ProgressDisplayType displayType) {
        this.displayType = displayType;
    }

    public float getMinBound() {
        return minBound;
    }

    public void setMinBound(final float minBound) {
        // The current value is not clamped to the new bound until the next setValue.
        this.minBound = minBound;
    }

    public float getMaxBound() {
        return maxBound;
    }

    public void setMaxBound(final float maxBound) {
        this.maxBound = maxBound;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setUseIncreaseProgressTween(final boolean useIncreaseProgressTween) {
        this.useIncreaseProgressTween = useIncreaseProgressTween;
    }

    public void setUseDecreaseProgressTween(final boolean useDecreaseProgressTween) {
        this.useDecreaseProgressTween = useDecreaseProgressTween;
    }

    public long getTweenDuration() {
        return tweenDuration;
    }

    public void setTweenDuration(final long tweenDuration) {
        this.tweenDuration = tweenDuration;
    }

    public void setTweenDuration(final int tweenDuration) {
        setTweenDuration((long) tweenDuration);
    }

    public TweenFunction getTweenFunction() {
        return tweenFunction;
    }

    public void setTweenFunction(final TweenFunction tweenFunction) {
        this.tweenFunction = tweenFunction;
    }

    /**
     * Colour of a part of the bar, given to the appearance under the key.
     */
    public void setColor(final Color2 color, final String key) {
        getAppearance().setColor(color, key);
    }

    public void setPixmaps(final Sprite northWest, final Sprite north, final Sprite northEast, final Sprite west, final Sprite center, final Sprite east, final Sprite southWest, final Sprite south, final Sprite southEast) {
        // Row by row from the top left: 0 to 2 are the top row, 3 to 5 the middle and 6 to 8 the
        // bottom.
        pixmaps[0] = northWest;
        pixmaps[1] = north;
        pixmaps[2] = northEast;
        pixmaps[3] = west;
        pixmaps[4] = center;
        pixmaps[5] = east;
        pixmaps[6] = southWest;
        pixmaps[7] = south;
        pixmaps[8] = southEast;
        setNeedsToResetMeshes();
    }

    public Sprite[] getPixmaps() {
        // The live array, not a copy; writing to it does not reset the meshes.
        return pixmaps;
    }

    public Insets getInnerBorder() {
        return innerBorder;
    }

    public void setInnerBorder(final Insets innerBorder) {
        this.innerBorder = innerBorder;
    }

    public CompassAnchor getInnerPosition() {
        return innerPosition;
    }

    public void setInnerPosition(final CompassAnchor innerPosition) {
        this.innerPosition = innerPosition;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Every field goes back to its declared start value, and any running tween stops.
        value = 0.0F;
        displayedValue = 0.0F;
        minBound = 0.0F;
        maxBound = 1.0F;
        horizontal = true;
        displayType = ProgressDisplayType.BAR;
        useIncreaseProgressTween = true;
        useDecreaseProgressTween = true;
        tweenDuration = 500L;
        tweenStart = 0L;
        tweenFunction = null;
        java.util.Arrays.fill(pixmaps, null);
        innerBorder = null;
        innerPosition = CompassAnchor.WEST;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == VALUE_HASH) {
            // null gives 0, a Number gives its float value and anything else is parsed by
            // NumberParser; the result is then clamped and may tween as in setValue.
            setValue(value == null ? 0.0F : value instanceof Number ? ((Number) value).floatValue() : NumberParser.getFloat(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
