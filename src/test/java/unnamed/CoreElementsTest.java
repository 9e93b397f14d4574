package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Interactive elements of the world: a pooled element goes back to its pool and is lent again, an
 * element runs only the action it offers, and a room's content wrapper adds the room actions
 * (move, repack, rotate) to its element's and answers under both names of each member. The menu
 * action kinds and the nation law kinds find the class they name when first asked.
 */
class CoreElementsTest {

	@Test
	void aReleasedDoorGoesBackToItsPoolAndIsLentAgain() {
		DoorFactory factory = new DoorFactory();
		InteractiveElementBase door = factory.create();
		assertTrue(door instanceof Door);

		// Release hands the door back to its factory's pool.
		door.release();

		// The pooled door is lent again before a new one is made.
		assertSame(door, factory.create());
	}

	@Test
	void anElementRunsOnlyTheActionItOffers() {
		Chest chest = new Chest();
		List<ElementAction> asked = new ArrayList<ElementAction>();
		chest.addActionListener(asked::add);

		// A chest does not offer READ: the call returns false, sets no current action and reaches
		// no listener.
		assertFalse(chest.onAction(ElementAction.READ, null));
		assertNull(chest.getCurrentAction());
		assertTrue(chest.onAction(ElementAction.ACTIVATE, null));

		// Only the accepted action reaches the listener.
		assertEquals(List.of(ElementAction.ACTIVATE), asked);
		assertEquals(ElementAction.ACTIVATE, chest.getCurrentAction());
		assertEquals(ElementAction.ACTIVATE, chest.getDefaultAction());
		assertArrayEquals(new ElementAction[] { ElementAction.ACTIVATE }, chest.getEnabledActions());
	}

	@Test
	void aRoomContentWrapperAddsTheRoomActionsAndForwardsOnlyThose() {
		Chest chest = new Chest();
		RoomContent panel = new DecorationPanel(chest);
		RoomState state = new RoomState();
		state.ownerId = 42L;
		state.x = 3;
		state.y = 4;
		state.z = 1;

		// Apply puts the owner id into the panel's time and x, y onto the wrapped chest.
		panel.apply(state);

		assertEquals(42L, panel.getTime());
		assertEquals(3, chest.getX());
		assertEquals(4, chest.getY());
		// The room actions come first, then the element's own.
		assertArrayEquals(new ElementAction[] { ElementAction.MOVE, ElementAction.REPACK, ElementAction.ROTATE,
				ElementAction.ACTIVATE }, panel.getSlots());
		// A room action is forwarded to the chest, which records it as its current action.
		assertTrue(panel.canInteract(ElementAction.ROTATE, null));
		assertEquals(ElementAction.ROTATE, chest.getCurrentAction());
		// ACTIVATE, though the chest offers it, is not forwarded through the wrapper.
		assertFalse(panel.canInteract(ElementAction.ACTIVATE, null));
		assertTrue(panel.isReady2());
		assertEquals(RoomContentType.DECORATION, panel.getContentType());
		assertArrayEquals(GemId.values(), panel.getEffects());
	}

	@Test
	void anActionKindMakesAFreshActionOfTheClassItNames() {
		ContextMenuAction first = ActionRegistry.INTERACTIF_ACTION.getAction();
		// Both kinds name the same action class, yet each call makes its own instance.
		ContextMenuAction second = ActionRegistry.REPACK_ITEMIZABLE_ELEMENT_ACTION.create();

		assertTrue(first instanceof InteractiveAction);
		assertTrue(second instanceof InteractiveAction);
		assertNotSame(first, second);
		assertTrue(ActionRegistry.GENERIC_INTERACTIVE_ACTION.getAction() instanceof MenuAction);
		// Kinds are looked up by id, and an unknown id gives null.
		assertSame(ActionRegistry.GUILD_CREATOR_ACTION, ActionRegistry.fromId(9));
		assertNull(ActionRegistry.fromId(99));
	}

	@Test
	void aLawKindFindsTheFactoryOfItsLawClass() {
		assertSame(AgainstProtectorAction.FACTORY, FilterCategory.ACT_AGAINST_PROTECTOR.getFactory());
		assertSame(FollowingProtector.FACTORY, FilterCategory.fromId(2).getFactory());
	}
}
