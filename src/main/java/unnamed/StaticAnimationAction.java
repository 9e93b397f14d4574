package unnamed;

import java.io.IOException;

public class StaticAnimationAction extends Action {

    public static final StaticAnimationAction INSTANCE = new StaticAnimationAction();

    private StaticAnimationAction() {
    }

    /**
     * Test is delegated to the message checking its own payload.
     */
    @Override
    public final boolean test(Message2 arg) {
        return arg.verify(arg.getPayload());
    }

    @Override
    public final void onEvent(byte eventId, ByteReader in) {

    }

    @Override
    public void writeTo(DataWriter out) throws IOException {
        super.writeTo(out);
        out.writeByte((byte) 0);
    }

    @Override
    public final ActionType getCategory() {
        return ActionType.GO_TO_STATIC_ANIMATION;
    }

    /**
     * Singleton: only INSTANCE is equal, and the hash is the category code.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getCategory().getCode();
    }

}
