package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * In the world, the server's wallet message (5240), decoded from its bytes and pushed as the
 * connection pushes it, reaches ActionHandler2 and becomes the player's kamas.
 */
class WorldWalletTest {

    @Test
    void theWalletMessageSetsThePlayersKamasWhileInTheWorld() {
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + 4);
        // The leading int is the whole frame's length (the capacity), then the message id, then
        // the amount read as kamas.
        frame.putInt(frame.capacity()).putShort((short)5240).putInt(1234);
        frame.flip();
        // Decoded before the world frame is in, since decoding depends on no frame.
        final BaseMessage message = new MessageDecoder().decode(frame);
        final GameContext context = GameContext.getInstance();
        context.addFrame(WorldFrame.getInstance());
        try {
            EventBus.getInstance().post(message);
            assertEquals(1234L, context.getLocalPlayer().getKamas());
        } finally {
            context.removeFrame(WorldFrame.getInstance());
        }
        // ActionHandler2 is expected to go with the world frame.
        assertFalse(context.hasFrame(ActionHandler2.getInstance()), "leaving the world takes the handler out");
    }
}
