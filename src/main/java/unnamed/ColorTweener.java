/*
 * Fades four color channels linearly from their current values to a target over a duration. start
 * records the start and target values, and each advance call subtracts the elapsed time and
 * interpolates. The call after the remaining time drops below zero snaps the channels to the
 * target and marks the fade finished.
 */
package unnamed;

public class ColorTweener {

    public float red = 1.0F;
    public float green = 1.0F;
    public float blue = 1.0F;
    public float alpha = 1.0F;
    private float startRed = 0;
    private float startGreen = 0;
    private float startBlue = 0;
    private float startAlpha = 0;
    private float targetRed = 0;
    private float targetGreen = 0;
    private float targetBlue = 0;
    private float targetAlpha = 0;
    /**
     * Counts down from the duration; Float.NEGATIVE_INFINITY marks a finished fade, which advance
     * then ignores.
     */
    private float remainingTime;
    private float totalTime;

    ColorTweener() {
    }

    void start(float red, float green, float blue, float alpha, float duration) {
        targetRed = red;
        targetGreen = green;
        targetBlue = blue;
        targetAlpha = alpha;
        // Starting from the current channel values lets a new fade begin mid-fade without a jump.
        startRed = this.red;
        startGreen = this.green;
        startBlue = this.blue;
        startAlpha = this.alpha;
        remainingTime = duration;
        totalTime = duration;
    }

    public boolean advance(int deltaTime) {
        if (remainingTime < 0) {
            if (remainingTime == Float.NEGATIVE_INFINITY) {
                return false;
            } else {
                red = startRed = targetRed;
                green = startGreen = targetGreen;
                blue = startBlue = targetBlue;
                alpha = startAlpha = targetAlpha;
                remainingTime = Float.NEGATIVE_INFINITY;
                // True only on the one call that completes a fade ending at opaque white.
                return red == 1.0F && green == 1.0F && blue == 1.0F && alpha == 1.0F;
            }
        } else {
            remainingTime -= deltaTime;
            // Example: with duration 100, advance(25) leaves 75 remaining, so percent is 0.25 and
            // a red channel fading from 1 to 0 becomes 0.75.
            float percent = 1.0F - this.remainingTime / this.totalTime;
            red = startRed + (targetRed - startRed) * percent;
            green = startGreen + (targetGreen - startGreen) * percent;
            blue = startBlue + (targetBlue - startBlue) * percent;
            alpha = startAlpha + (targetAlpha - startAlpha) * percent;
            return false;
        }
    }
}
