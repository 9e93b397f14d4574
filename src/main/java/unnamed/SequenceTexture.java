package unnamed;

import com.sun.opengl.util.texture.TextureCoords;

/**
 * A particle kind whose image is a sequence of frames, each shown frameDuration milliseconds, in a
 * loop.
 */
public class SequenceTexture extends ParticleBase {
    private final TextureCoords[] frames;
    private final int frameDuration;
    private int time;

    public SequenceTexture(final TextureCoords[] frames, final int frameDuration, final int imageId, final float lifetime,
            final float anchorX, final float anchorY, final float velocityX, final float velocityY, final float velocityZ,
            final boolean lastParticle, final float startSize, final float endSize, final float startAlpha, final float endAlpha,
            final float startRed, final float startGreen, final float startBlue, final float endRed, final float endGreen,
            final float endBlue) {
        super(imageId, lifetime, anchorX, anchorY, velocityX, velocityY, velocityZ, lastParticle, startSize, endSize, startAlpha,
            endAlpha, startRed, startGreen, startBlue, endRed, endGreen, endBlue);
        this.frames = frames;
        // At least 1 ms per frame, so the division and modulo below never divide by zero.
        this.frameDuration = Math.max(1, frameDuration);
    }

    @Override
    public boolean isSequence() {
        return true;
    }

    /** Moves the sequence on by deltaMillis and gives the frame then shown. */
    public TextureCoords getFrameCoords(final int deltaMillis) {
        this.time += deltaMillis;
        // One full loop of all frames; the frame array must not be empty, or the cycle is 0 and
        // the modulo throws.
        final int cycle = this.frameDuration * this.frames.length;
        // Keeps time inside one loop: with 4 frames of 50 ms the cycle is 200, so time 230 becomes
        // 30 and frame 0 is shown.
        this.time %= cycle;
        return this.frames[this.time / this.frameDuration];
    }
}
