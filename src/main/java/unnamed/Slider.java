package unnamed;

/**
 * Slider (also the bar of a scroll area): a thumb moved along a track gives a value between the
 * bounds, on one of numFixedValues steps when set. A move is sent to the listeners as a
 * SLIDER_MOVED event.
 */
public class Slider extends ContainerWidget {
    public static final String TAG = "Slider";
    /**
     * The hash of the property name, matched in setPropertyAttribute to set the value.
     */
    public static final int VALUE_HASH = "value".hashCode();

    protected float value;
    protected float minBound;
    protected float maxBound = 1.0F;
    protected int numFixedValues;
    protected float buttonJump = 0.1F;
    protected float sliderSize = 0.1F;
    boolean horizontal = true;
    boolean disabled;
    int dragOffsetX;
    int dragOffsetY;
    PlacedWidget thumb;

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        disabled = !enabled;
    }

    public PlacedWidget getThumb() {
        return thumb;
    }

    public void setThumb(final PlacedWidget thumb) {
        this.thumb = thumb;
    }

    public float getValue() {
        return value;
    }

    public void setValue(final float value) {
        // Clamped before snapping so the result stays within the bounds. An unchanged value
        // neither moves the thumb nor fires an event.
        final float v = snap(Math.max(minBound, Math.min(maxBound, value)));
        if (v == this.value) {
            return;
        }
        this.value = v;
        placeThumb();
        final CharacterSlider event = new CharacterSlider(this);
        event.setValue(v);
        dispatchEvent(event);
    }

    private float snap(final float v) {
        // Below two fixed values there is no step to snap to, so the value stays continuous.
        if (numFixedValues < 2) {
            return v;
        }
        final float step = (maxBound - minBound) / (numFixedValues - 1);
        // Bounds 0 to 1 with 5 fixed values give a step of 0.25, so 0.6 snaps to 0.5.
        return minBound + Math.round((v - minBound) / step) * step;
    }

    /**
     * Value at the given share (0 to 1) of the track.
     */
    public float valueFromRatio(final float ratio) {
        return minBound + Math.max(0.0F, Math.min(1.0F, ratio)) * (maxBound - minBound);
    }

    public float getRatio() {
        final float range = maxBound - minBound;
        // A zero or inverted range reads as ratio 0, with no division by zero and no negative
        // share.
        return range <= 0.0F ? 0.0F : (value - minBound) / range;
    }

    /**
     * Puts the thumb at the place of the value along the track.
     */
    protected void placeThumb() {
        if (thumb == null) {
            return;
        }
        if (horizontal) {
            // The thumb travels over the length minus its own, so at ratio 1 its far edge meets
            // the end of the track.
            thumb.setX(Math.round(getRatio() * (getWidth() - thumb.getWidth())));
        } else {
            thumb.setY(Math.round(getRatio() * (getHeight() - thumb.getHeight())));
        }
    }

    public float getMinBound() {
        return minBound;
    }

    public void setMinBound(final float minBound) {
        // Bounds are stored as given: the current value is neither clamped nor snapped again until
        // the next setValue.
        this.minBound = minBound;
    }

    public float getMaxBound() {
        return maxBound;
    }

    public void setMaxBound(final float maxBound) {
        this.maxBound = maxBound;
    }

    public int getNumFixedValues() {
        return numFixedValues;
    }

    public void setNumFixedValues(final int numFixedValues) {
        this.numFixedValues = numFixedValues;
    }

    /**
     * How far the value moves for one step of the arrows or the wheel.
     */
    public float getButtonJump() {
        return buttonJump;
    }

    public void setButtonJump(final float buttonJump) {
        this.buttonJump = buttonJump;
    }

    /**
     * Share (0 to 1) of the track the thumb covers.
     */
    public float getSliderSize() {
        return sliderSize;
    }

    public void setSliderSize(final float sliderSize) {
        this.sliderSize = Math.max(0.0F, Math.min(1.0F, sliderSize));
    }

    /**
     * Thickness across its track of a slider that is given none: that of the options' volume
     * sliders (200 x 10).
     */
    public static final int THICKNESS = 10;

    /**
     * A slider is THICKNESS thick across its track; its length is the one it is given.
     */
    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final ExtendedDimension content = super.getContentPreferredSize();
        // Only the size across the track is raised to THICKNESS; the length keeps the content's
        // preferred size.
        return horizontal ? new ExtendedDimension(content.width, Math.max(content.height, THICKNESS))
                : new ExtendedDimension(Math.max(content.width, THICKNESS), content.height);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        value = 0.0F;
        minBound = 0.0F;
        maxBound = 1.0F;
        numFixedValues = 0;
        buttonJump = 0.1F;
        sliderSize = 0.1F;
        horizontal = true;
        disabled = false;
        dragOffsetX = 0;
        dragOffsetY = 0;
        thumb = null;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == VALUE_HASH) {
            // Null sets 0, a Number is used as it is, and anything else goes through NumberParser.
            setValue(value == null ? 0.0F : value instanceof Number ? ((Number) value).floatValue() : NumberParser.getFloat(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
