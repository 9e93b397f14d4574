package unnamed;

/**
 * A point light put at a position and drifting in the horizontal plane with the given speeds
 * (world units a second, as EffectBuilder's velocity). AddLights gives the only values: random
 * speeds between -0.5 and 0.5; no file gives a vertical drift, so there is none.
 */
public class Light extends EffectBuilder {

    public Light(final Vector3 position, final float velocityX, final float velocityY) {
        this.setPosition(position.getX(), position.getY(), position.getZ());
        this.setVelocity(velocityX, velocityY, 0.0f);
    }
}
