package unnamed;

import java.io.IOException;

/**
 * Sends the element to an animation only when the animation it played before is the given one.
 */
public class GoToIfPreviousAnimationAction extends FrameAction {
    private String previousAnimation;
    private String animationName;

    @Override
    public final boolean execute(final AnimationTarget target) {
        // With no previous name set nothing matches. The comparison is exact and case-sensitive,
        // and a null previous animation on the target never matches.
        if (this.previousAnimation == null || !this.previousAnimation.equals(target.getPreviousAnimation())) {
            return false;
        }
        target.setCurrentAnimation(this.animationName);
        return true;
    }

    /** The previous animation's name, then the animation to go to. */
    @Override
    public final void readParameters(final byte kind, final ByteReader reader) {
        this.previousAnimation = reader.readString();
        this.animationName = reader.readString();
    }

    @Override
    public void write(final DataWriter writer) throws IOException {
        super.write(writer);
        // The byte 2 precedes the two names, which are written in the order readParameters reads
        // them.
        writer.writeByte((byte) 2);
        writer.writeString(this.previousAnimation);
        writer.writeString(this.animationName);
    }

    @Override
    public final ActionType getType() {
        return ActionType.GO_TO_IF_PREVIOUS_ANIMATION;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GoToIfPreviousAnimationAction)) return false;
        final GoToIfPreviousAnimationAction other = (GoToIfPreviousAnimationAction) o;
        return java.util.Objects.equals(this.previousAnimation, other.previousAnimation) && java.util.Objects.equals(this.animationName, other.animationName);
    }

    @Override
    public final int hashCode() {
        // Mixes the type code with both names. Since equals compares the same two names, equal
        // actions always hash equally.
        return 31 * (31 * this.getType().getCode() + java.util.Objects.hashCode(this.previousAnimation)) + java.util.Objects.hashCode(this.animationName);
    }
}
