package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The radial menu of the world (MenuTargetSelector): in place while the character is in the world,
 * it offers a world item's actions, and an item of the menu runs its action on the item.
 */
class WorldRadialMenuTest {

    /** An action that records what it was run on. */
    private static final class RecordingAction extends ContextMenuAction {
        final List<Object> ranOn = new ArrayList<Object>();

        @Override
        public ActionRegistry getType() {
            return null;
        }

        @Override
        public void run() {
            // The target is recorded so the test can check the action ran on the item the menu was
            // filled from.
            this.ranOn.add(getTarget());
        }
    }

    @Test
    void theWorldPutsTheSelectorInPlaceAndAMouseReleasePassesIt() {
        // The context is a singleton shared by every test, so the frame is taken out in the
        // finally block even when an assertion fails.
        final GameContext context = GameContext.getInstance();
        context.addFrame(WorldFrame.getInstance());
        try {
            // Adding WorldFrame alone is expected to add the selector too.
            assertTrue(context.hasFrame(MenuTargetSelector.getInstance()), "the radial menu's holder is in");
            // Posted as the client posts its mouse events; the holder hands it on.
            assertTrue(context.pushMessage(new CellClickMessage(CellClickMessage.RELEASED, 10, 10, MouseEvent.BUTTON3)));
        } finally {
            context.removeFrame(WorldFrame.getInstance());
        }
        // Checked after the finally block, once the world frame is gone.
        assertFalse(context.hasFrame(MenuTargetSelector.getInstance()), "leaving the world takes it out");
    }

    @Test
    void aWorldItemsActionsAreOfferedAndRunOnTheItem() {
        final MapItem item = new MapItem(5L, 1.0f, 2.0f, 0.0f);
        final RecordingAction action = new RecordingAction();
        item.setActions(new ContextMenuAction[] {action});
        final RadialMenu menu = new RadialMenu();

        MenuTargetSelector.populateMenu(menu, item);

        assertTrue(menu.isDisplayable());
        assertEquals(0, menu.getActionSetCount(), "an item gives its actions, not an action set");
        assertTrue(action.isUsable() && action.isRunnable());
        // The action runs inside handle, so its record is there on the next line.
        assertFalse(new OnTriggerRunAction(menu, action).handle(null), "the click is kept");
        assertEquals(1, action.ranOn.size());
        assertSame(item, action.ranOn.get(0));
    }

    @Test
    void aCharacterWithNoActionsOpensNoMenu() {
        final CharacterData character = new CharacterData();
        // An actor model with no actions set on it.
        character.setActorModel(new ActorModel(character));
        final RadialMenu menu = new RadialMenu();

        MenuTargetSelector.populateMenu(menu, character.getActorModel());

        // With no action and no action set, nothing is left to show.
        assertFalse(menu.isDisplayable());
    }
}
