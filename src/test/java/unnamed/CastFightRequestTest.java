package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * The player asks to fight a monster from its menu (CHARACTER_CAST_FIGHT_ACTION): the fight task
 * begins and puts FightRequestHandler in place, which takes the client's mouse release while the
 * task runs; stopping the task after an accepted release takes the handler out.
 */
class CastFightRequestTest {

    @Test
    void castingAFightOnAMonsterPutsTheFightRequestHandlerInPlace() {
        final NonPlayerCharacter monster = new NonPlayerCharacter();
        monster.setBreed(ItemDefinition.EMPTY);
        ContextMenuAction cast = null;
        // The last fight action in the menu is kept; null entries are skipped.
        for (final ContextMenuAction action : monster.getActions()) {
            if (action != null && action.getType() == ActionRegistry.CHARACTER_CAST_FIGHT_ACTION) {
                cast = action;
            }
        }
        assertNotNull(cast, "the monster's menu offers to fight it");
        cast.setActionSet(monster);
        // Both must hold before run(), or the checks below would test nothing.
        assertTrue(cast.isUsable() && cast.isRunnable());

        final GameContext context = GameContext.getInstance();
        final ActiveManager player = context.getActiveManager();
        try {
            // run() starts the fight task on the shared player.
            cast.run();
            assertTrue(player.getCurrentTask() instanceof FightTask, "the player's occupation is the fight task");
            assertTrue(context.hasFrame(FightRequestHandler.getInstance()), "its handler is in place");

            // A release with the primary button, pushed as the client pushes its mouse events.
            assertFalse(context.pushMessage(new CellClickMessage(CellClickMessage.RELEASED, 10, 10, MouseEvent.BUTTON1)), "the handler takes it");
            // false from pushMessage means the handler consumed the release; the task stays a
            // FightTask.
            assertSame(FightTask.class, player.getCurrentTask().getClass());

            // Ending the task is what takes the handler out.
            player.cancelCurrentOccupation(false, true);
            assertFalse(context.hasFrame(FightRequestHandler.getInstance()), "the task's end takes the handler out");
        } finally {
            // Cancel and removal run again here so that a failed assertion does not leave the task
            // or handler in the shared context for later tests.
            player.cancelCurrentOccupation(false, true);
            context.removeFrame(FightRequestHandler.getInstance());
        }
    }
}
