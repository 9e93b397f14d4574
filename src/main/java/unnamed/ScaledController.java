package unnamed;

import org.apache.log4j.Logger;

public class ScaledController extends Controller3<ActivatorEffect> {
    protected static final Logger LOG = Logger.getLogger(ScaledController.class);

    protected Factor activeValue;
    private float scale = 1.0f;

    /**
     * Create a new scaled controller from a base controller.
     *
     * @param base Base controller.
     */
    public ScaledController(final ActivatorEffect base) {
        super(base);
        // Binds the effect to this controller's binding as soon as the controller is built.
        this.effect.attach(this.binding);
    }

    /**
     * Get the scale factor of this controller.
     *
     * @return Scale factor.
     */
    public float getScale() {
        return this.scale;
    }

    /**
     * Multiply the given scale value to the current scale.
     *
     * @param mul Value to multiply to the scale.
     */
    public final void multiplyScale(final float mul) {
        // Scaling compounds: 2 then 0.5 brings the scale back to 1. The scale is only stored here
        // and is not used by compute().
        this.scale = this.scale * mul;
    }

    /**
     * Set the current scale.
     *
     * @param scale New scale.
     */
    public void setScale(final float scale) {
        this.scale = scale;
    }

    /**
     * Applies each effector's value while this controller is active.
     */
    public void compute() {
        // Does nothing while inactive. Each effector i receives effectorValues[i], so the two
        // arrays must have the same length.
        if (!this.isActive())
            return;

        for (int i = 0; i < this.effectors.length; i++)
            this.effectors[i].apply(this.effectorValues[i]);
    }

    /**
     * Has no effect; effectors are applied through {@link #compute()}.
     *
     * @param dt Time delta from previous frame.
     */
    @Override
    public final void update(final int dt) {}

    /**
     * Set this value that represents the active status of this
     * controller.
     *
     * @param activeValue Factory that returns a float value that represents
     *      the active status of this controller.
     */
    public final void setActiveValue(final Factor activeValue) {
        this.activeValue = activeValue;
    }

    /**
     * Checks whether this controller is currently active.
     * An active controller updates its bound activator effects.
     *
     * @return True if this controller is active.
     */
    public boolean isActive() {
        // With no active value the controller is always active. Otherwise only an exact 1.0
        // counts, so 0.999 is inactive.
        return this.activeValue == null || this.activeValue.floatValue() == 1.0f;
    }
}
