package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Moving an element of a room (MoveElementAction): a player standing still drops it where it is at
 * once; the bag's destination pick (BagDestinationController) is a frame until the player's
 * release, posted as the client posts its mouse events, ends it.
 */
class MoveElementPickTest {

   /** A room element of the local player; each refresh records whether its placement runs. */
   private static final class OwnedContent extends AbstractRoomContent {
      /**
       * There is one entry per refresh: true when the selection is empty at that refresh, false
       * otherwise.
       */
      final List<Boolean> running = new ArrayList<Boolean>();

      OwnedContent(final long ownerId) {
         // The owner id goes into instanceId. The tests pass the local player's id, so the element
         // counts as the player's own.
         this.instanceId = ownerId;
      }

      @Override
      protected void readContent(final ByteBuffer buffer) {
      }

      @Override
      protected ElementAction[] getExtraActions() {
         return new ElementAction[0];
      }

      @Override
      protected ContextMenuAction[] getExtraItemizableActions() {
         return ContextMenuAction.EMPTY;
      }

      @Override
      public void refresh() {
         this.running.add(getSelection().isEmpty());
      }

      @Override
      public void release() {
      }

      @Override
      protected void onEvent(final PolymorphicElement poly) {
      }
   }

   @Test
   void aStandingPlayerDropsTheElementAtOnce() {
      final GameContext context = GameContext.getInstance();
      final OwnedContent content = new OwnedContent(context.getLocalPlayer().getId());
      final MoveElementAction move = new MoveElementAction();
      move.setTarget(content);

      // The local player is standing, so run drops the element at once and never leaves the
      // TileDropQueue frame in place.
      move.run();

      // ResetTask first (the placement starts), StopTask last (it stops); no frame is left.
      assertEquals(List.of(true, false), content.running);
      assertFalse(context.hasFrame(TileDropQueue.getInstance()));
   }

   @Test
   void aReleaseWithAnotherButtonCancelsTheBagPick() {
      final GameContext context = GameContext.getInstance();
      final OwnedContent content = new OwnedContent(context.getLocalPlayer().getId());
      final BagDestinationController pick = BagDestinationController.getInstance();
      pick.setHandler(content);
      // ResetTask is queued first and StopTask after, the same order run uses for a standing
      // player.
      pick.enqueueFirst(new ResetTask(new MoveElementAction(), content));
      pick.enqueue(new StopTask(new MoveElementAction(), content));
      // Executing the pick adds it as a frame, and from then on pushed messages reach it.
      context.execute(pick);
      assertTrue(context.hasFrame(pick));

      // A BUTTON3 release is consumed (false is returned) and cancels the pick instead of ending
      // it.
      final boolean handedOn = context.pushMessage(new CellClickMessage(CellClickMessage.RELEASED, 10, 10, MouseEvent.BUTTON3));

      assertFalse(handedOn);
      // Only the cancel task ran (the placement stops), once, and the pick is over.
      assertEquals(List.of(false), content.running);
      // USER_CANCEL is how the pick records that it was cancelled.
      assertEquals(CellState.USER_CANCEL, pick.getExecutor());
      assertFalse(context.hasFrame(pick));
   }
}
