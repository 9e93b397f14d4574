package unnamed;

import java.io.IOException;

/**
 * An action an ANM frame runs on the animated element when the frame is reached. Actions are
 * shared between frames: the frame that last collected one is stamped on it.
 */
public abstract class FrameAction {
    private int frame;
    private int parameter;

    /** Runs the action on the element; true when the element's animation was changed. */
    public abstract boolean execute(AnimationTarget target);

    /** Reads the action's parameters; kind tells which of its stored forms follows. */
    public abstract void readParameters(byte kind, ByteReader reader);

    public abstract ActionType getType();

    /** Writes the action's type id; subclasses then write their parameters. */
    public void write(final DataWriter writer) throws IOException {
        // Only the type id is written here, so a subclass must call this before writing its
        // parameters or the id will not come first.
        writer.writeByte(this.getType().getId());
    }

    public final int getFrame() {
        return this.frame;
    }

    public final void setFrame(final int frame) {
        this.frame = frame;
    }

    /**
     * Works the same as setFrame. Since actions are shared, a later call replaces the frame
     * stamped by an earlier one.
     */
    public final void attachToFrame(final int frame) {
        this.setFrame(frame);
    }

    public final int getParameter() {
        return this.parameter;
    }

    public final void setParameter(final int parameter) {
        this.parameter = parameter;
    }
}
