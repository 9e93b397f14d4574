package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class StorageScriptRecordsTest {

    /** A tracker's saved state, restored into a fresh tracker, gives back its counts and value. */
    @Test
    void trackerRestoresWhatItSaved() {
        final StateChangeTracker tracker = new StateChangeTracker(null);
        final BoardEffectType type = BoardEffectType.values()[0];
        // Adds of the same type sum: 3 + 2 = 5.
        tracker.recordAdded(type, 3);
        tracker.recordAdded(type, 2);
        tracker.recordRemoved(AddItemContext.MARKET_ADD_ITEM_CONTEXT, 4);
        tracker.addValue(7);
        final TrackerState state = new TrackerState();
        // The boolean decides whether the value is saved. With false, valueSnapshot stays null.
        tracker.saveState(state, true);

        final StateChangeTracker copy = new StateChangeTracker(null);
        copy.restoreState(state);
        assertEquals(5, copy.getAddedItems().get(type.getCode()));
        assertEquals(4, copy.getRemovedItems().get(AddItemContext.MARKET_ADD_ITEM_CONTEXT.key));
        assertEquals(7, copy.getValue());

        final TrackerState withoutValue = new TrackerState();
        tracker.saveState(withoutValue, false);
        assertNull(withoutValue.valueSnapshot);
    }

    /** The subscribers' zone is closed to a free subscription and open to a paid one. */
    @Test
    void subscriberZoneClosedOnlyWithoutPaidSubscription() {
        final ActiveManager character = new ActiveManager();
        // Only the free subscription state closes the zone.
        assertTrue(ZoneRule.SUBSCRIBER_ZONE_CLOSED.isSatisfied(new Source[] {
                new ZoneClosedCondition(SubscriptionEndNotifier.INSTANCE, character, SubscriptionState.F2P_FREE) }));
        assertFalse(ZoneRule.SUBSCRIBER_ZONE_CLOSED.isSatisfied(new Source[] {
                new ZoneClosedCondition(SubscriptionEndNotifier.INSTANCE, character, SubscriptionState.F2P_PREMIUM2) }));
    }

    /** Clearing an aptitude drops the bonuses linked to it and keeps the others. */
    @Test
    void clearingAnAptitudeDropsItsBonuses() {
        // The bonus list is static and shared between tests, so ids 1 and 2 are dropped first to
        // start from a known list.
        AptitudeBonusLoader.removeBonuses(1);
        AptitudeBonusLoader.removeBonuses(2);
        AptitudeBonusLoader.addBonus(new AptitudeBonus(0, 1, 10, 0));
        AptitudeBonusLoader.addBonus(new AptitudeBonus(0, 2, 10, 1));
        // Only the bonus whose second argument is 1 goes. The kept one reports linked id 2.
        AptitudeBonusLoader.clearAptitude(Aptitudes.APTITUDE_1);
        assertEquals(1, AptitudeBonusLoader.getBonuses().size());
        assertEquals(2, AptitudeBonusLoader.getBonuses().get(0).getLinkedId());
    }

    /** A versioned record's details read the stats and tags in their declared order. */
    @Test
    void recordDetailsReadInDeclaredOrder() {
        // 2 bytes for the short level plus twelve 4-byte ints, in the buffer's default big-endian
        // order.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + 12 * 4);
        buffer.putShort((short) 12);
        for (int i = 1; i <= 12; ++i) {
            buffer.putInt(i * 10);
        }
        buffer.flip();
        final RecordDetails details = new RecordDetails();
        // The ints hold i * 10. The first (10) lands in hp, the tenth (100) in armor, the eleventh
        // and twelfth (110, 120) in tagA and tagB.
        assertTrue(details.readVersioned(buffer, 315));
        assertEquals(12, details.stats.level);
        assertEquals(10, details.stats.hp);
        assertEquals(100, details.stats.armor);
        assertEquals(110, details.tagA);
        assertEquals(120, details.tagB);
        // Nothing left shows the reader consumed exactly the 50 bytes written.
        assertEquals(0, buffer.remaining());
    }

    /**
     * The world's loading screen shows only with an animation or a video to play; hidden again, it
     * runs once the callbacks the scripts left for the fade-in (runOnFadeIn).
     */
    @Test
    void loadingScreenRunsTheFadeInCallbacksOnceWhenHidden() {
        // A singleton, so its state and callbacks carry over between calls.
        final WorldLoadingScreen screen = WorldLoadingScreen.getInstance();
        screen.showDefault();
        screen.show();
        assertFalse(screen.isShown(), "nothing to play: the screen stays hidden");

        final int[] runs = new int[1];
        screen.addFadeInCallback(() -> runs[0]++);
        // Naming an animation gives the screen something to play, so the next show makes it
        // visible.
        screen.configure(800, 600, 0, "loadingAnim", null, 0);
        screen.show();
        assertTrue(screen.isShown());
        screen.hide();
        // A second hide must not run the callbacks again; runs stays at 1.
        screen.hide();
        assertFalse(screen.isShown());
        assertEquals(1, runs[0]);
    }
}
