/*
 * A frame action that switches its target to a named animation, optionally only with a percentage
 * chance. Parameters come from a byte-typed record: type 1 carries only the name, and type 2 adds
 * a chance byte. write emits the matching type, so a chance of 100 round-trips as type 1. Equality
 * and hashing cover the name and the chance.
 */
package unnamed;

import java.io.IOException;

public class GoToAnimationAction extends FrameAction {
    private String animationName;
    private int chance = 100;

    @Override
    public final boolean execute(AnimationTarget target) {
        // Skips the switch when the roll is above chance; with the default of 100, any roll up to
        // 100 passes.
        if (MathUtil.nextInt(100) > chance) {
            return false;
        }
        target.setCurrentAnimation(animationName);
        return true;
    }

    @Override
    public final void readParameters(byte type, ByteReader reader) {
        animationName = reader.readString();
        if (type == 2) {
            // When type 1 is read, chance keeps its current value, because only type 2 carries it.
            chance = reader.readByte();
        }
    }

    @Override
    public void write(DataWriter writer) throws IOException {
        super.write(writer);
        // Type 1 omits the chance, which reads back as the default of 100
        int kind = chance == 100 ? 1 : 2;
        writer.writeByte((byte) kind);
        writer.writeString(animationName);
        if (kind == 2) {
            writer.writeByte((byte) chance);
        }
    }

    @Override
    public final ActionType getType() {
        return ActionType.GO_TO_ANIMATION;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoToAnimationAction)) return false;
        GoToAnimationAction other = (GoToAnimationAction) o;
        if (chance != other.chance) return false;
        if (animationName != null ? !animationName.equals(other.animationName) : other.animationName != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * getType().getCode() + chance) + (animationName != null ? animationName.hashCode() : 0);
    }
}
