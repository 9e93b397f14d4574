package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * One kind of particle of a layer: its image, life, start velocity and its look at birth and
 * death (size, alpha, colour). The look at death is for the modifiers that move particles from
 * one to the other.
 * <p>
 * Particle fields as the particle system draws them: colorBlue, colorAlpha, rotation and angle
 * are the red, green, blue and alpha of the quad; colorRed and colorGreen its x and y scale;
 * sizeStart its rotation; texOffsetU/V the image point placed on the particle's position.
 */
public class ParticleBase {
    protected final int imageId;
    protected final float lifetime;
    protected final float anchorX;
    protected final float anchorY;
    protected final float velocityX;
    protected final float velocityY;
    protected final float velocityZ;
    protected final boolean lastParticle;
    public final float startSize;
    public final float endSize;
    public final float startAlpha;
    public final float endAlpha;
    public final float startRed;
    public final float startGreen;
    public final float startBlue;
    public final float endRed;
    public final float endGreen;
    public final float endBlue;
    /** Half the image size, and the part of the power-of-two texture the image covers. */
    public float texScaleU = 0.5f;
    public float texScaleV = 0.5f;
    public float texTop;
    public float texLeft;
    public float texBottom = 1.0f;
    public float texRight = 1.0f;
    /** Set while the image size is not known yet. */
    protected boolean m_textureDirty = true;

    public ParticleBase(final int imageId, final float lifetime, final float anchorX, final float anchorY, final float velocityX,
            final float velocityY, final float velocityZ, final boolean lastParticle, final float startSize, final float endSize,
            final float startAlpha, final float endAlpha, final float startRed, final float startGreen, final float startBlue,
            final float endRed, final float endGreen, final float endBlue) {
        this.imageId = imageId;
        this.lifetime = lifetime;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
        this.lastParticle = lastParticle;
        this.startSize = startSize;
        this.endSize = endSize;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startRed = startRed;
        this.startGreen = startGreen;
        this.startBlue = startBlue;
        this.endRed = endRed;
        this.endGreen = endGreen;
        this.endBlue = endBlue;
    }

    public final int getImageId() {
        return this.imageId;
    }

    /**
     * Same value as getImageId: the image id doubles as the texture id.
     */
    public final int getTextureId() {
        return this.imageId;
    }

    public final boolean isLastParticle() {
        return this.lastParticle;
    }

    /** Whether the image is a sequence of frames ({@link SequenceTexture}). */
    public boolean isSequence() {
        // Kinds with frames override this.
        return false;
    }

    /** A new particle of this kind, from the pool, at its birth look; null if none can be made. */
    public Particle createParticle(final ParticleSystem system) {
        // Pooled particles keep their old values, so every field the draw reads is set below; a
        // field left out here carries over from the particle's last use.
        final Particle p = Particle.factory.checkOut();
        p.texture = this;
        p.elapsed = 0.0f;
        p.age = 0.0f;
        p.lifetime = this.lifetime;
        p.velocityX = this.velocityX;
        p.velocityY = this.velocityY;
        p.velocityZ = this.velocityZ;
        p.texScaleU = this.texScaleU;
        p.texScaleV = this.texScaleV;
        // The anchor becomes the image point placed on the particle's position.
        p.texOffsetU = this.anchorX;
        p.texOffsetV = this.anchorY;
        p.texTop = this.texTop;
        p.texLeft = this.texLeft;
        p.texBottom = this.texBottom;
        p.texRight = this.texRight;
        // Colour goes into the fields the system draws as RGBA (see the class comment): colorBlue
        // red, colorAlpha green, rotation blue, angle alpha.
        p.colorBlue = this.startRed;
        p.colorAlpha = this.startGreen;
        p.rotation = this.startBlue;
        p.angle = this.startAlpha;
        // Both scales start at the one startSize; the layer's sizeX and sizeY then stretch them
        // apart, e.g. startSize 2 with sizeX 1.5 gives an x scale of 3.
        p.colorRed = this.startSize;
        p.colorGreen = this.startSize;
        return p;
    }

    /** Last step of a birth, once the layer has placed the particle: its start point is kept. */
    public void finishParticle(final Particle p) {
        // Runs only after the layer has set posX/Y/Z (setupParticle); called earlier it would keep
        // the pooled particle's old position.
        p.initialX = p.posX;
        p.initialY = p.posY;
        p.initialZ = p.posZ;
    }
}
