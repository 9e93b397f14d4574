package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FightMessageRoutingTest {
    /** A message of a given id. */
    static final class Msg extends BaseMessage {
        final int id;

        Msg(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public byte[] encode() {
            return new byte[0];
        }

        /**
         * Any bytes decode. Only getId matters to the routing below.
         */
        @Override
        public boolean decode(byte[] data) {
            return true;
        }
    }

    /** A handler keeping the messages it is handed. */
    static final class Recorder extends FightMessageHandler<Object, Object> {
        final List<Object> got = new ArrayList<>();

        @Override
        public boolean onMessage(Object message) {
            got.add(message);
            return true;
        }
    }

    @Test
    void aMessageGoesToTheHandlerOfItsIdAndIsKept() {
        HandlerMap<EventResult> map = new HandlerMap<>();
        Recorder recorder = new Recorder();
        recorder.setMessageId(7906);
        map.accept(recorder);

        Msg move = new Msg(7906);
        // false: a registered handler took it. Id 7907 has no handler, so it returns true and
        // never reaches the recorder.
        assertFalse(map.handle(move));
        assertEquals(List.of(move), recorder.got);

        assertTrue(map.handle(new Msg(7907)));
        assertEquals(1, recorder.got.size());
    }

    @Test
    void aRegistryFilesItsHandlerUnderTheMessageIdAndTheDefaultOnesHandOn() {
        HandlerMap<EventResult> map = new HandlerMap<>();
        // 4522 gets a default that takes nothing, and 8000 is handed on to the world frame. Both
        // return true, as does the unregistered 4524.
        PrimaryRegistry.register(4522, map);
        SecondaryRegistry.register(8150, map);
        SecondaryRegistry.register(8000, map);

        Message8150 shown = new Message8150();
        // A long 7 and a byte 1 decode, and its handler takes the message (false).
        assertTrue(shown.decode(ByteBuffer.allocate(9).putLong(7L).put((byte)1).array()));
        assertFalse(map.handle(shown));
        assertTrue(map.handle(new Msg(4522)), "the default handler takes no message");
        assertTrue(map.handle(new Msg(8000)), "the fight's start goes on to the world's frame");
        assertTrue(map.handle(new Msg(4524)));
    }
}
