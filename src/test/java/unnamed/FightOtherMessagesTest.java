package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * The fight's other messages reach their handlers through the fight's registry (MessageRegistry):
 * in the world, the fight's start (8000 from bytes) puts it in, then the wallet (5240), an item
 * another fighter picked up (8033) and a payload for the dispatcher (8012), decoded from bytes and
 * posted, reach WalletUpdateHandler, ItemPickedUpListener and ServerMessageReceiver.
 */
class FightOtherMessagesTest {

    /**
     * A server frame: int size (header included), short id, then the body up to its position.
     */
    private static BaseMessage fromServer(final int id, final ByteBuffer body) {
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + body.position());
        frame.putInt(frame.capacity()).putShort((short)id).put(body.array(), 0, body.position());
        frame.flip();
        return new MessageDecoder().decode(frame);
    }

    @Test
    void theFightsOtherMessagesReachTheirHandlers() throws Exception {
        FightCameraTest.setWorldScene(new WorldScene(800, 600));
        final GameContext context = GameContext.getInstance();
        final List<Object> events = new ArrayList<>();
        final List<byte[]> payloads = new ArrayList<>();
        final Consumer<byte[]> payloadListener = payloads::add;
        context.addFrame(WorldFrame.getInstance());
        // The listener is added before any post and removed in finally, so payloads from other
        // tests are not caught.
        Dispatcher.addPayloadListener(payloadListener);
        try {
            // The fight start comes first: it puts in the fight's registry and sets the current
            // fight, which the later messages depend on.
            EventBus.getInstance().post(fromServer(8000, ByteBuffer.allocate(NetworkMessage.HEADER_SIZE + 8)
                    .putInt(42).put((byte)0).putInt(42).putInt(FightType.PVP.ordinal())));
            final ClientFight fight = FightManager.getInstance().getCurrentFight();
            // Listeners go on the fight, which exists only after its start.
            NetworkService.getInstance().add(fight, (Consumer<Object>)events::add);

            EventBus.getInstance().post(fromServer(5240, ByteBuffer.allocate(4).putInt(1234)));
            // Events arrive in posting order: the wallet first, then the pick-up.
            final FightEventAction wallet = (FightEventAction)events.get(0);
            assertEquals(FightActionType.UPDATE_WALLET.getCode(), wallet.getType());
            assertEquals(1234, wallet.getValue(), "the wallet's amount is told to the fight's listeners");

            // Header (int 42, byte 0), then the picker's id as a long.
            EventBus.getInstance().post(fromServer(8033, ByteBuffer.allocate(NetworkMessage.HEADER_SIZE + 8)
                    .putInt(42).put((byte)0).putLong(7L)));
            final FightEventMessage picked = (FightEventMessage)events.get(1);
            assertEquals(FightActionType.ITEM_PICKED_UP_BY_OTHER.getCode(), picked.getType());
            assertEquals(42L, picked.getBoardId());
            assertEquals(7L, picked.getMessage().getPickerId());

            // Three raw bytes with no header. The dispatcher must receive them unchanged.
            EventBus.getInstance().post(fromServer(8012, ByteBuffer.allocate(3).put(new byte[] {1, 2, 3})));
            assertEquals(1, payloads.size(), "the payload reached the dispatcher");
            assertArrayEquals(new byte[] {1, 2, 3}, payloads.get(0));
            // The payload leaves the current fight in place.
            assertSame(fight, FightManager.getInstance().getCurrentFight());
        } finally {
            Dispatcher.removePayloadListener(payloadListener);
            // The listeners, frame and scene are removed so no state reaches later tests.
            NetworkService.getInstance().remove(FightManager.getInstance().getCurrentFight());
            context.removeFrame(WorldFrame.getInstance());
            FightCameraTest.setWorldScene(null);
        }
    }
}
