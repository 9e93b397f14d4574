package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The placement rule of items (ItemPlacementRule): what it refuses and with which code.
 */
class FightItemPlacementTest {

	@SuppressWarnings("rawtypes")
	private static Item9 item(final long uid, final int quantity) {
		// getKind returns null. Only id and stacking are set below.
		final ItemBase base = new ItemBase() {
			@Override
			public ReferenceItemKind getKind() {
				return null;
			}
		};
		base.setItemId(100);
		base.setStackable(true);
		base.setMaxStack((short) 10);
		final Item9 item = new Item9(uid);
		item.setItemBase(base);
		item.setQuantity((short) quantity);
		return item;
	}

	/**
	 * The local player is shared, so busy is reset after each test.
	 */
	@AfterEach
	void freeThePlayer() {
		GameContext.getInstance().getLocalPlayer().setBusy(false);
	}

	@Test
	void blockedAndBoundItemsAreRefusedBeforeAnySpaceCheck() {
		final ItemPlacementRule rule = new ItemPlacementRule(null);
		final RecordCache cache = new RecordCache();
		final Item9 blocked = item(1L, 3);
		blocked.setBlocked(true);
		final Item9 bound = item(2L, 3);
		bound.setBound(true);

		// Blocked gives ERROR_3 and bound gives ERROR_4, even with an empty cache.
		assertEquals(ActionResultHandler.ERROR_3, rule.applyDefault(cache, blocked));
		assertEquals(ActionResultHandler.ERROR_4, rule.applyDefault(cache, bound));
		assertEquals(ActionResultHandler.OK, rule.applyDefault(cache, item(3L, 3)));
	}

	@Test
	void placingChecksOnlyAWholeStackAndFailsWhileThePlayerIsBusy() {
		final ItemPlacementRule rule = new ItemPlacementRule(null);
		final RecordCache cache = new RecordCache();
		cache.add(item(5L, 4));

		// uid 6 is not in the cache, so the result is ERROR_2.
		assertEquals(ActionResultHandler.ERROR_2, rule.placeAt(cache, 6L, (short) 4));
		assertEquals(ActionResultHandler.OK, rule.placeAt(cache, 5L, (short) 4));
		GameContext.getInstance().getLocalPlayer().setBusy(true);
		// While busy, moving 2 of the 4 still passes. Only the whole stack of 4 fails, with
		// ERROR_1.
		assertEquals(ActionResultHandler.OK, rule.placeAt(cache, 5L, (short) 2));
		assertEquals(ActionResultHandler.ERROR_1, rule.placeAt(cache, 5L, (short) 4));
	}
}
