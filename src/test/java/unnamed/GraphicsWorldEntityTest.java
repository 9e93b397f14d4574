package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GraphicsWorldEntityTest {

	@Test
	void directionalWidgetPrefixesAnimationsWithItsFacing() {
		DirectionalWidget widget = new DirectionalWidget(7L, 1f, 2f, 0f);
		widget.setCurrentAnimation("AnimMarche");
		widget.setDirection(Direction.SOUTH_EAST);
		// With no suffix, the full name is the key built from the facing index and the animation
		// name.
		assertEquals(DirectionalWidget.composeKey(Direction.SOUTH_EAST.m_index, "AnimMarche", null), widget.getFullAnimationName());

		widget.setSuffix("_hi");
		widget.setDirection(Direction.NORTH_WEST);
		// With a suffix, the name is the facing index, an underscore, the animation, then the
		// suffix as set.
		assertEquals(Direction.NORTH_WEST.m_index + "_AnimMarche_hi", widget.getFullAnimationName());
		assertEquals(0, widget.getAnimationIndex(null));

		// A null direction keeps the previous facing.
		widget.setDirection(null);
		assertEquals(Direction.NORTH_WEST, widget.getDirection());
	}

	@Test
	void worldEntityRemovalIsQueuedOnce() {
		WorldEntityManager manager = new WorldEntityManager();
		ActionResult element = new ActionResult(42L, 3f, 4f, 0f);
		manager.add(element);
		assertSame(element, manager.get(42L));

		// The first removal returns the element and queues it. A second removal finds nothing and
		// queues nothing.
		assertSame(element, manager.removeById(42L));
		assertNull(manager.get(42L));
		assertNull(manager.removeById(42L));
		assertEquals(1, manager.removedObjects.size());

		manager.add(element);
		// flush drops the re-added element from the lookup and queues it a second time.
		manager.flush();
		assertNull(manager.get(42L));
		assertEquals(2, manager.removedObjects.size());
	}

	@Test
	void placementProblemsAreKeptOncePerElementAndKind() {
		Positioned first = new TestPositioned(1L);
		// The list is abstract, so an empty subclass is made.
		AbstractEntryList<Object> list = new AbstractEntryList<Object>(null) {
		};
		assertFalse(list.hasErrors());

		// Equal conflicts on one element are kept once. A conflict on another element and a
		// problem of another kind each add one, 3 in all.
		list.addIfAbsent(new ConflictHandler(first));
		list.addIfAbsent(new ConflictHandler(first));
		list.addIfAbsent(new ConflictHandler(new TestPositioned(2L)));
		list.addIfAbsent(new MissingKamaState(first, 9L));

		assertEquals(3, list.getEntries().size());
		assertTrue(list.hasKey(ResultKind.Conflict));
		assertEquals(9L, ((MissingKamaState) list.findByKey(ResultKind.MissingKama)).getKamaId());
	}

	private static final class TestPositioned implements Positioned<EntityRef> {
		private final long uid;

		TestPositioned(long uid) {
			this.uid = uid;
		}

		@Override
		public LayerType getTransform() {
			return null;
		}

		@Override
		public Point2i getBounds() {
			return null;
		}

		@Override
		public EntityRef getPayload() {
			return null;
		}

		@Override
		public long getUid() {
			return this.uid;
		}

		/**
		 * Equality goes by uid, so two instances with the same uid count as one element.
		 */
		@Override
		public boolean equals(Object other) {
			return other instanceof TestPositioned && ((TestPositioned) other).uid == this.uid;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(this.uid);
		}
	}
}
