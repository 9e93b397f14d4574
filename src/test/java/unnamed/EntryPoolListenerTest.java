package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EntryPoolListenerTest {
    static final class Recorder implements PoolListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAcquired(PoolEntry entry) {
            events.add("acquired");
        }

        @Override
        public void onReleased(PoolEntry entry) {
            events.add("released");
        }
    }

    @Test
    void theOwnersListenerIsToldOfEachEntryAndAReleasedEntryIsGivenAgain() {
        Recorder recorder = new Recorder();
        // The listener is given at construction and hears every acquire and release of the owner's
        // entries.
        PoolOwner owner = new PoolOwner(recorder);

        PoolEntry first = owner.acquire();
        owner.release(first);
        PoolEntry second = owner.acquire();

        // A released entry is handed out again, and the listener still hears that second acquire.
        assertSame(first, second);
        assertEquals(List.of("acquired", "released", "acquired"), recorder.events);
    }
}
