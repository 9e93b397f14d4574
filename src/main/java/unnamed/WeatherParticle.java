package unnamed;

/**
 * A weather particle: world position (x, y, z), its projection (offsetX, offsetY, posZ) read by
 * the renderer, motion, size, colour, texture coordinates and age. startTime is the age in
 * seconds; the particle lives while it is not past endTime.
 */
public abstract class WeatherParticle {
    public float x;
    public float y;
    public float z;
    public float offsetX;
    public float offsetY;
    public float posZ;
    public float velocityX;
    public float velocityY;
    public float velocityZ;
    public float accelerationX;
    public float accelerationY;
    public float accelerationZ;
    public float speed;
    public float width;
    public float heightRatio = 1.0f;
    public float halfWidth;
    public float halfHeight;
    public float size;
    /**
     * Scales default to 1, the unscaled size.
     */
    public float scale = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float fallHeight;
    public float startHeight;
    public float angle;
    public float rotation;
    /**
     * Colour defaults to opaque white.
     */
    public float red = 1.0f;
    public float green = 1.0f;
    public float blue = 1.0f;
    public float alpha = 1.0f;
    /**
     * Texture coordinates default to the whole texture, from 0,0 to 1,1.
     */
    public float u1;
    public float v1;
    public float u2 = 1.0f;
    public float v2 = 1.0f;
    public float startTime;
    /**
     * Float.MAX_VALUE: a particle given no end lives on.
     */
    public float endTime = Float.MAX_VALUE;

    /** Moves and ages the particle by dt seconds. */
    public abstract void update(float dt);

    /** Copies the world position into the projected one. */
    protected final void project() {
        // The coordinates are copied one to one, with no transform applied.
        this.offsetX = this.x;
        this.offsetY = this.y;
        this.posZ = this.z;
    }
}
