package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConsoleEntryManagerTest {

    /**
     * Builds a Challenge whose getId returns the given id; every other method returns null. The
     * manager is expected to key entries by that id.
     */
    private static Challenge challenge(int id) {
        return (Challenge) Proxy.newProxyInstance(Challenge.class.getClassLoader(), new Class<?>[] { Challenge.class },
                (proxy, method, args) -> method.getName().equals("getId") ? id : null);
    }

    @Test
    void challengesAreTrackedReportedAndClearedByTheirId() {
        List<String> events = new ArrayList<>();
        EntryManager manager = new EntryManager();
        manager.setListener(new ManagedEntryListener() {
            public void onEntryAdded(int id) { events.add("added " + id); }
            public void onStatusChanged(int id, BehaviorStatus status) { events.add(status + " " + id); }
            public void onInit() { events.add("init"); }
            public void onEntryRemoved(int id) { events.add("removed " + id); }
        });

        // 3 and 5 are read back as the primary and secondary amounts of id 7.
        manager.addEntryAt(challenge(7), 3, 5);
        manager.setValue(7, BehaviorStatus.SUCCESS);
        // Id 9 was never added, so this is ignored: it fires no event, its value stays null and
        // its amounts read 0.
        manager.setValue(9, BehaviorStatus.FAILURE);

        assertEquals(3, manager.getPrimaryAmount(7));
        assertEquals(5, manager.getSecondaryAmount(7));
        assertEquals(BehaviorStatus.SUCCESS, manager.getValue(7));
        assertNull(manager.getValue(9));
        assertEquals(0, manager.getPrimaryAmount(9));

        // Clearing reports each tracked entry as removed and forgets its value.
        manager.clear();
        assertEquals(List.of("added 7", "SUCCESS 7", "removed 7"), events);
        assertNull(manager.getValue(7));
    }
}
