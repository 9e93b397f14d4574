package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.Test;

/**
 * The fight's camera (CameraController) is in place while the player fights: the fight's start,
 * decoded from its bytes and posted as the connection posts it, puts it in with the fight's frame
 * (it locks the world camera and follows the fight), and leaving the world takes it out again.
 */
class FightCameraTest {

    /** A frame from the server: int size (header included), short id, body. */
    private static BaseMessage fromServer(final int id, final ByteBuffer body) {
        // The size counts the header plus only the body bytes written so far (its position), not
        // the body's capacity.
        final ByteBuffer frame = ByteBuffer.allocate(BaseDecoder.HEADER_SIZE + body.position());
        frame.putInt(frame.capacity()).putShort((short)id).put(body.array(), 0, body.position());
        frame.flip();
        return new MessageDecoder().decode(frame);
    }

    /** The running client's world scene, which its rendering makes (there is none without a window). */
    static void setWorldScene(final WorldScene scene) throws ReflectiveOperationException {
        // The scene is set by reflection, so this field name must match WakfuClientInstance.
        final Field field = WakfuClientInstance.class.getDeclaredField("m_worldScene");
        field.setAccessible(true);
        field.set(WakfuClientInstance.getInstance(), scene);
    }

    @Test
    void theFightStartPutsTheFightCameraInAndLeavingTheWorldTakesItOut() throws Exception {
        final WorldScene scene = new WorldScene(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        setWorldScene(scene);
        final GameContext context = GameContext.getInstance();
        context.addFrame(WorldFrame.getInstance());
        // The finally block always takes out the world frame and the scene, so a failed assertion
        // leaves neither behind for other tests.
        try {
            // An int 42 and a zero byte fill the message header. The 8 extra bytes hold the two
            // ints of the fight start: 42 and the PVP type's ordinal.
            final ByteBuffer body = ByteBuffer.allocate(NetworkMessage.HEADER_SIZE + 8).putInt(42).put((byte)0);
            EventBus.getInstance().post(fromServer(8000, body.putInt(42).putInt(FightType.PVP.ordinal())));
            assertTrue(context.hasFrame(CameraController.getInstance()), "the fight's camera is in");
            assertTrue(scene.getCamera().isLocked(), "the fight's camera holds the world camera");
            assertNotNull(CameraFollowManager.INSTANCE.getStrategy(), "the world camera follows the fight");
            assertTrue(context.hasFrame(MessageRegistry.getInstance()), "the fight's messages still reach their handlers");
        } finally {
            context.removeFrame(WorldFrame.getInstance());
            setWorldScene(null);
        }
        // These checks run after the finally block: removing the world frame must remove the
        // camera, unlock it and clear the follow strategy.
        assertFalse(context.hasFrame(CameraController.getInstance()), "leaving the world takes the camera out");
        assertFalse(scene.getCamera().isLocked(), "the world camera is given back");
        assertNull(CameraFollowManager.INSTANCE.getStrategy());
    }
}
