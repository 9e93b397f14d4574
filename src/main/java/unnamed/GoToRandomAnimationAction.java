package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Sends the element to one of several animations, picked at random by weight.
 */
public class GoToRandomAnimationAction extends FrameAction {
    private String[] animations = new String[0];
    private byte[] weights = new byte[0];

    /** Picks by weight; with no positive weight nothing changes. */
    @Override
    public final boolean execute(final AnimationTarget target) {
        int total = 0;
        for (final byte weight : this.weights) {
            // Negative weights count as 0, so such an animation is never picked.
            total += Math.max(weight, 0);
        }
        if (total <= 0) {
            return false;
        }
        // For weights 3, 0, 2 the total is 5: picks 0 to 2 select the first animation and 3 to 4
        // the third.
        int pick = MathUtil.nextInt(total);
        // Relies on animations and weights having the same length, as readParameters sets them.
        for (int i = 0; i < this.animations.length; ++i) {
            pick -= Math.max(this.weights[i], 0);
            if (pick < 0) {
                target.setCurrentAnimation(this.animations[i]);
                return true;
            }
        }
        return false;
    }

    /** A count byte, then for each animation its name and its weight byte. */
    @Override
    public final void readParameters(final byte kind, final ByteReader reader) {
        // The count is read unsigned, from 0 to 255.
        final int count = reader.readByte() & 0xFF;
        this.animations = new String[count];
        this.weights = new byte[count];
        for (int i = 0; i < count; ++i) {
            this.animations[i] = reader.readString();
            this.weights[i] = reader.readByte();
        }
    }

    @Override
    public void write(final DataWriter writer) throws IOException {
        super.write(writer);
        // The byte 1 precedes the count and then each name and weight pair.
        writer.writeByte((byte) 1);
        // The length is written as one byte to match the unsigned count read back, so up to 255
        // entries round-trip.
        writer.writeByte((byte) this.animations.length);
        for (int i = 0; i < this.animations.length; ++i) {
            writer.writeString(this.animations[i]);
            writer.writeByte(this.weights[i]);
        }
    }

    @Override
    public final ActionType getType() {
        return ActionType.GO_TO_RANDOM_ANIMATION;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GoToRandomAnimationAction)) return false;
        final GoToRandomAnimationAction other = (GoToRandomAnimationAction) o;
        return Arrays.equals(this.animations, other.animations) && Arrays.equals(this.weights, other.weights);
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * this.getType().getCode() + Arrays.hashCode(this.animations)) + Arrays.hashCode(this.weights);
    }
}
