/*
 * Tracks deposit areas cast by actions owned by the active manager and registers them with the
 * fight registry. When such an action of type ENUTROF enters a cell, every area on its board whose
 * caster is that action and whose type is ENUTROF_DEPOSIT is registered and remembered. A later
 * untrack call unregisters all remembered areas.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DepositTracker {
   public static final DepositTracker INSTANCE = new DepositTracker();
   private final Set<BoardEffectArea> depositsTracked = new HashSet<>();

   private DepositTracker() {
   }

   public void onCellEntered(Action action) {
      ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      // Skips the active manager itself and acts only for actions it owns.
      if (action != activeManager && action.getOwner() == activeManager) {
         if (action.getItemType() == ItemType.ENUTROF) {
            this.trackDeposits(action);
         }
      }
   }

   private void trackDeposits(Action action) {
      for(BoardEffectArea area : action.getContextProvider().getLayers().getAreas()) {
         if (area.getCaster() == action && area.getType() == DeviceType.ENUTROF_DEPOSIT.getValue()) {
            FightRegistry.getInstance().register(area);
            this.depositsTracked.add(area);
         }
      }

   }

   public void untrackDeposits(Action action) {
      // Unregisters every area in the tracked set, whichever action is passed.
      for(BoardEffectArea area : this.depositsTracked) {
         FightRegistry.getInstance().unregister(area);
      }

   }
}
