package unnamed;

/**
 * A rain drop: it falls straight down at its speed, drifting by its horizontal velocity. Its quad
 * is size * scale on each side.
 */
public class DefaultHandleItem extends WeatherParticle {
    @Override
    public void update(final float dt) {
        this.x += this.velocityX * dt;
        this.y += this.velocityY * dt;
        // The fall at its speed comes on top of the velocity drift.
        this.z -= this.speed * dt;
        this.startTime += dt;
        // Recomputed on each update so a scale change shows at once. Size 4, scale 1 and scaleX
        // 0.5 give a half width of 1.
        this.halfWidth = this.size * this.scale * this.scaleX * 0.5f;
        this.halfHeight = this.size * this.scale * this.scaleY * 0.5f;
        // Projected only after the position and extents are updated.
        this.project();
    }
}
