package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.WorldRenderer;

import io.netty.channel.embedded.EmbeddedChannel;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * A message come from the server while the client's renderer runs reaches the frames on the
 * rendering thread, at the next frame, as the input does: the frames lay out the interface.
 */
class ServerMessagesOnRenderThreadTest {

    @Test
    void aServerMessageReachesTheFramesOnTheRenderingThread() throws Exception {
        final WorldRenderer renderer = new WorldRenderer(new WorldScene(1024, 768), new InterfaceScreen(1024, 768));
        // The client's private renderer is set by reflection and reset to null in finally, so
        // later tests find none.
        final Field field = WakfuClientInstance.class.getDeclaredField("m_renderer");
        field.setAccessible(true);
        final Thread[] handledOn = new Thread[1];
        final GameFrame frame = new GameFrame() {
            @Override
            public long getId() {
                return 5240;
            }

            @Override
            public boolean onMessage(final BaseMessage message) {
                if (!(message instanceof Message5240)) {
                    return true;
                }
                // Records the thread that handled the message, to compare with the rendering
                // thread.
                handledOn[0] = Thread.currentThread();
                return false;
            }
        };
        final EntityPool2 pool = new EntityPool2("test", new PooledInstanceFactory<ConnectionEntity>() {
            @Override
            public ConnectionEntity create() {
                return new ConnectionEntity();
            }
        });
        // Connection events are not needed here, so registration does nothing.
        final EventsHandler events = new EventsHandler() {
            @Override
            public void register(final Object key, final NioConnection connection) {
            }

            @Override
            public void unregister(final Object key, final NioConnection connection) {
            }
        };
        field.set(WakfuClientInstance.getInstance(), renderer);
        GameContext.getInstance().addFrame(frame);
        try {
            // EmbeddedChannel handles writeInbound on the calling thread, which plays the network
            // thread here.
            final EmbeddedChannel channel = new EmbeddedChannel(new ClientMessageHandler(pool, events));
            channel.writeInbound(new Message5240());
            // On arrival the message is only queued; no frame has seen it yet.
            assertNull(handledOn[0], "nothing handled on the network thread");
            // One display call on its own thread is one frame; join waits for it before the check.
            final Thread rendering = new Thread(() -> renderer.display(null));
            rendering.start();
            rendering.join();
            assertSame(rendering, handledOn[0]);
        } finally {
            GameContext.getInstance().removeFrame(frame);
            field.set(WakfuClientInstance.getInstance(), null);
        }
    }
}
