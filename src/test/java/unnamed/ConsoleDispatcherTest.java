package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class ConsoleDispatcherTest {

    @Test
    void serverPayloadReachesListenersAndEmptyMessageIsDropped() {
        List<byte[]> received = new ArrayList<>();
        Consumer<byte[]> listener = received::add;
        Dispatcher.addPayloadListener(listener);
        // The listener is static on Dispatcher. It is removed in finally, even when an assertion
        // fails, so it never sees another test's payloads.
        try {
            Message8012 withPayload = new Message8012();
            withPayload.decode(new byte[] { 4, 2, 7 });
            Message8012 empty = new Message8012();
            // A zero-length body decodes to an empty message, which the receiver passes to no
            // listener.
            empty.decode(new byte[0]);

            ServerMessageReceiver receiver = new ServerMessageReceiver();
            receiver.handle(withPayload);
            receiver.handle(empty);

            assertEquals(1, received.size());
            assertArrayEquals(new byte[] { 4, 2, 7 }, received.get(0));
        } finally {
            Dispatcher.removePayloadListener(listener);
        }
    }
}
