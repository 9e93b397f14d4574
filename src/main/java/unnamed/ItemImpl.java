package unnamed;

/**
 * A rain streak: its velocity grows by its acceleration, it falls by velocityZ and dies once it
 * has fallen fallHeight. Its quad is width wide and width * heightRatio tall.
 */
public class ItemImpl extends WeatherParticle {
    @Override
    public void update(final float dt) {
        this.velocityX += this.accelerationX * dt;
        this.velocityY += this.accelerationY * dt;
        this.velocityZ += this.accelerationZ * dt;
        this.x += this.velocityX * dt;
        this.y += this.velocityY * dt;
        // z drops by velocityZ while startHeight counts the distance fallen so far.
        this.z -= this.velocityZ * dt;
        this.startHeight += this.velocityZ * dt;
        this.startTime += dt;
        // Once fallHeight is reached, the end time is set to the previous step's time, so the
        // streak dies this frame.
        if (this.startHeight >= this.fallHeight) {
            this.endTime = this.startTime - dt;
        }
        this.halfWidth = this.width * this.scaleX * 0.5f;
        // With width 2, heightRatio 5 and both scales at 1, the half sizes are 1 and 5.
        this.halfHeight = this.width * this.heightRatio * this.scaleY * 0.5f;
        this.project();
    }
}
