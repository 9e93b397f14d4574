package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The fight's camera: during a fight, moveCamera brings the camera back onto the player's fighter.
 */
public final class FightCameraActions {
    private FightCameraActions() {
    }

    public static void moveCamera() {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        // Outside a fight, or while the player has no actor, the camera is left where it is.
        if (FightManager.getInstance().getCurrentFight() == null || player == null || player.getActor() == null) {
            return;
        }
        final ActorModel actor = player.getActor();
        // The camera is placed on the actor's current x, y and z, all three taken in one call.
        WakfuClientInstance.getInstance().getCamera().setPosition(actor.getX(), actor.getY(), actor.getZ());
    }
}
