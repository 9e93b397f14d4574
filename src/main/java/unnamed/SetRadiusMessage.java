/*
 * Frame action that sets a target's radius to one signed byte read from or written to its stream.
 */
package unnamed;

import java.io.IOException;

public class SetRadiusMessage extends FrameAction
{
    @Override
    public final boolean execute(AnimationTarget message) {
        message.setRadius(radius);
        return false;
    }

    @Override
    public final void readParameters(final byte version, final ByteReader reader) {
        // The version byte is not checked here; exactly one byte is read for the radius.
        this.radius = reader.readByte();
    }

    @Override
    public void write(final DataWriter writer) throws IOException {
        super.write(writer);
        // Writes version 1 ahead of the radius, after the fields written by the base class.
        writer.writeByte(((byte)1));
        writer.writeByte(this.radius);
    }

    @Override
    public final ActionType getType() {
        return ActionType.SET_RADIUS;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetRadiusMessage)) {
            return false;
        }
        final SetRadiusMessage other = (SetRadiusMessage)o;
        return this.radius == other.radius;
    }

    @Override
    public final int hashCode() {
        // A radius of 5 gives 31 * type code + 5; equals compares only the radius, which this hash
        // respects because the type is fixed.
        return 31 * this.getType().getCode() + this.radius;
    }

    private byte radius;
}
