package unnamed;

/**
 * A dynamic point light: a position (relative to its target when it follows one, plus an origin),
 * a velocity it drifts with (world units a second), a colour at its centre turning to a secondary
 * colour toward its range (scale), and an intensity that fades out with its shutdown. Its light
 * falls off linearly to nothing at the range.
 */
public class EffectBuilder extends MovingElement {
    private float originX;
    private float originY;
    private float originZ;
    private float x;
    private float y;
    private float z;
    private float velocityX;
    private float velocityY;
    private float velocityZ;
    /**
     * A new light is white, at full intensity, with a range of one world unit.
     */
    private float scale = 1.0f;
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private float secondaryRed = 1.0f;
    private float secondaryGreen = 1.0f;
    private float secondaryBlue = 1.0f;
    private float intensity = 1.0f;

    public EffectBuilder() {
    }

    /** Follows the target: its position is taken from the target's. */
    public void setTarget(final Followable target) {
        this.setOwner(target);
    }

    public void setOrigin(final float x, final float y, final float z) {
        this.originX = x;
        this.originY = y;
        this.originZ = z;
    }

    public void setPosition(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setVelocity(final float x, final float y, final float z) {
        this.velocityX = x;
        this.velocityY = y;
        this.velocityZ = z;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return this.scale;
    }

    /**
     * Radius and scale are the same value, the range where the light reaches nothing.
     */
    public void setRadius(final float radius) {
        this.setScale(radius);
    }

    /** One colour over the whole range (centre and secondary colour). */
    public void setColor(final float red, final float green, final float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        // The secondary colour is overwritten too, so call setSecondaryColor after this one to get
        // a gradient.
        this.setSecondaryColor(red, green, blue);
    }

    /** The colour at the light's centre. */
    public void setPrimaryColor(final float red, final float green, final float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The colour the light turns to toward its range. */
    public void setSecondaryColor(final float red, final float green, final float blue) {
        this.secondaryRed = red;
        this.secondaryGreen = green;
        this.secondaryBlue = blue;
    }

    public void setIntensity(final float intensity) {
        this.intensity = intensity;
    }

    /** The intensity, faded by the shutdown. */
    public float getIntensity() {
        return this.intensity * this.getFade();
    }

    public float getWorldX() {
        final Followable target = this.getOwner();
        // World x is origin plus offset plus the target's x. Origin 1, offset 2 and target at 10
        // give 13; with no target, 3.
        return this.originX + this.x + (target == null ? 0.0f : target.getWorldX());
    }

    public float getWorldY() {
        final Followable target = this.getOwner();
        return this.originY + this.y + (target == null ? 0.0f : target.getWorldY());
    }

    public float getAltitude() {
        final Followable target = this.getOwner();
        return this.originZ + this.z + (target == null ? 0.0f : target.getAltitude());
    }

    @Override
    public void update(final int delta) {
        // Delta is in milliseconds. At velocity 3 and delta 500, the offset moves 1.5 units. Drift
        // builds up in the offset, not the origin, so setPosition cancels it.
        final float seconds = delta / 1000.0f;
        this.x += this.velocityX * seconds;
        this.y += this.velocityY * seconds;
        this.z += this.velocityZ * seconds;
        super.update(delta);
    }

    /**
     * Adds the light this one casts on the point (world x, y, altitude) to the colour (r, g, b),
     * times factor. Nothing is added out of range or while disabled.
     */
    public void applyTo(final float px, final float py, final float pz, final float[] color, final float factor) {
        // This check also keeps the division by scale below from dividing by zero or flipping
        // sign.
        if (!this.isEnabled() || this.scale <= 0.0f) {
            return;
        }
        final float dx = px - this.getWorldX();
        final float dy = py - this.getWorldY();
        final float dz = pz - this.getAltitude();
        final float distance = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Past this point t lies in [0, 1), so the falloff is never negative.
        if (distance >= this.scale) {
            return;
        }
        // Scale 4 and distance 1 give t 0.25. Amount is then 0.75 times intensity times factor,
        // and the colour is 75% primary and 25% secondary.
        final float t = distance / this.scale;
        final float amount = (1.0f - t) * this.getIntensity() * factor;
        // The light is added without clamping, so several lights can push a channel above 1.
        color[0] += (this.red + (this.secondaryRed - this.red) * t) * amount;
        color[1] += (this.green + (this.secondaryGreen - this.green) * t) * amount;
        color[2] += (this.blue + (this.secondaryBlue - this.blue) * t) * amount;
    }

    /** The same for a point held as x, y, altitude, red, green, blue (an {@link ExchangeOwner}'s). */
    public void applyTo(final float[] point, final float factor) {
        // The point must hold at least six values. Only indexes 3 to 5 are written back; the
        // position is left alone.
        final float[] color = {point[3], point[4], point[5]};
        this.applyTo(point[0], point[1], point[2], color, factor);
        System.arraycopy(color, 0, point, 3, 3);
    }
}
