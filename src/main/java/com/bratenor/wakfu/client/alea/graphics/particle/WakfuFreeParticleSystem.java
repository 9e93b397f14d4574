/*
 * Decides whether a free particle system is drawn by layering game-state checks over the inherited
 * rule. It hides a particle that lies inside a current board map whose id differs from its fight
 * id, and one whose owning action has finished. Otherwise it asks the slot controller about the
 * fight.
 */
package com.bratenor.wakfu.client.alea.graphics.particle;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import unnamed.Action;
import unnamed.ActiveManager;
import unnamed.ActorModel;
import unnamed.BoardMap;
import unnamed.GameContext;
import unnamed.GameSlotController;
import unnamed.Followable;

public class WakfuFreeParticleSystem extends FreeParticleSystem {

    public WakfuFreeParticleSystem(boolean useLocker) {
        super(useLocker);
    }

    @Override
    public boolean isVisible() {
        final BoardMap currentIsoWorld;
        try {
            final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
            // Without an active manager there is no board map to test, so the particle shows and
            // even the base rule is skipped.
            if (activeManager == null) {
                return true;
            }
            currentIsoWorld = activeManager.getCurrentBoardMap();
        } catch (Exception e) {
            // no game context available: fall back to the default visibility
            return super.isVisible();
        }

        final int fightId = this.getFightId();

        // hidden when it lies inside the area of another board map
        if (currentIsoWorld != null && currentIsoWorld.getId() != fightId) {
            if (currentIsoWorld.getArea().contains(this.getCellX(), this.getCellY())) {
                return false;
            }
        }

        // A fight id of -1 skips the action and fight checks, though the area test above has
        // already run for it.
        if (fightId == -1) {
            return super.isVisible();
        }

        final Followable srcObject = this.getTarget();
        Action actionOwner = null;
        if (srcObject instanceof Action) {
            actionOwner = (Action) srcObject;
        } else if (srcObject instanceof ActorModel) {
            actionOwner = ((ActorModel) srcObject).getAction();
        }

        if ((actionOwner != null) && actionOwner.isFinished()) {
            return false;
        }

        return GameSlotController.getInstance().isFightVisible(fightId);
    }
}
