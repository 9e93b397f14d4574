package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

/**
 * Writes a particle system's staged vertex colours (16 floats a quad, RGBA for each corner) into
 * its vertex buffer, tinted by the writer's colour, and gives that tint to the light sampling
 * (fillFloats).
 */
public class ParticleAttributeWriter {
    private final float[] tint = { 1.0f, 1.0f, 1.0f, 1.0f };
    private float[] scratch = new float[0];

    public void setTint(final float red, final float green, final float blue, final float alpha) {
        this.tint[0] = red;
        this.tint[1] = green;
        this.tint[2] = blue;
        this.tint[3] = alpha;
    }

    /** Writes count staged colour floats at the buffer's colour position. */
    public void writeColors(final VertexBufferPCT buffer, final float[] colors, final int count) {
        // With a white, opaque tint the colours go straight to the buffer, with no copy.
        if (this.tint[0] == 1.0f && this.tint[1] == 1.0f && this.tint[2] == 1.0f && this.tint[3] == 1.0f) {
            buffer.putColors(colors, count);
            return;
        }
        // The scratch array only grows and is reused across calls, so one writer must not serve
        // two threads at once.
        if (this.scratch.length < count) {
            this.scratch = new float[count];
        }
        for (int i = 0; i < count; ++i) {
            // i & 3 is the corner's channel: i = 6 takes tint[2], blue.
            this.scratch[i] = colors[i] * this.tint[i & 3];
        }
        buffer.putColors(this.scratch, count);
    }

    /** Multiplies the sampled RGB (the first three floats) by the tint. */
    public void fillFloats(final float[] buffer) {
        // Alpha is left as sampled; buffer needs at least three floats.
        buffer[0] *= this.tint[0];
        buffer[1] *= this.tint[1];
        buffer[2] *= this.tint[2];
    }
}
