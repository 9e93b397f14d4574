/*
 * Interactive element that offers no actions. On open it is visible, blocks line of sight but not
 * movement, and cannot be selected. Its state codec is one StateSerializer created with the field
 * initializer, and createState returns that same instance each time.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PooledLever extends InteractiveElementBase {
   protected static final Logger LOG = Logger.getLogger(PooledLever.class);
   private final PartBufferCodec screenState = new StateSerializer(this, 3);

   protected PooledLever() {
   }

   @Override
   protected PartBufferCodec createState() {
      return this.screenState;
   }

   @Override
   public void onMessage(ItemGems message) {
   }

   @Override
   public void onOpen() {
      super.onOpen();
      // The state is set to 1 on every open.
      this.state = 1;
      this.setVisible(true);
      this.setBlockingMovements(false);
      this.setBlockingLineOfSight(true);
      this.selectable = false;
   }

   @Override
   public boolean onAction(ElementAction mode, ActionContext args) {
      this.startAction(mode);
      // Returns false, so no action is reported as consumed.
      boolean shouldConsume = false;
      return shouldConsume;
   }

   @Override
   public ElementAction getDefaultAction() {
      return ElementAction.NONE;
   }

   @Override
   public ElementAction[] getAvailableActions() {
      return ElementAction.NO_ACTIONS;
   }

   @Override
   public byte getPriority() {
      // Fixed priority of 4.
      return 4;
   }
}
