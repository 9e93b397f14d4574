package unnamed;

class ScaleTransform {
    float scaleX;
    float scaleY;

    /**
     * Starts at scale 1 on both axes, so an untouched transform leaves sizes unchanged.
     */
    ScaleTransform() {
        this.scaleX = 1f;
        this.scaleY = 1f;
    }

    final ScaleTransform setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;

        return this;
    }

    final ScaleTransform reset() {
        scaleX = 0;
        scaleY = 0;
        return this;
    }
}
