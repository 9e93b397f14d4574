package unnamed;

import java.io.IOException;

public class StaticAnimationAction extends FrameAction {

    public static final StaticAnimationAction INSTANCE = new StaticAnimationAction();

    private StaticAnimationAction() {
    }

    /**
     * Sends the element back to its default (static) animation.
     */
    @Override
    public final boolean execute(AnimationTarget arg) {
        return arg.setCurrentAnimation(arg.getDefaultAnimation());
    }

    @Override
    public final void readParameters(byte eventId, ByteReader in) {

    }

    @Override
    public void write(DataWriter out) throws IOException {
        super.write(out);
        out.writeByte((byte) 0);
    }

    @Override
    public final ActionType getType() {
        return ActionType.GO_TO_STATIC_ANIMATION;
    }

    /**
     * Singleton: only INSTANCE is equal, and the hash is the type code.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getType().getCode();
    }

}
