/*
 * Reacts to a fight transition. onStart resets the fight view and starts a layer-mask fade on the
 * fight with the value 300. onFinish applies the reward's upper bound, applies the reward to the
 * client's game scene and moves the positioner to the destination cell. onStop unregisters this
 * listener and clears the player's busy flag.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

class FightStartCallback implements FightTransitionListener {
    final InteractiveScene fight;
    final ActiveManager player;
    final WorldInfo reward;
    final WakfuClientInstance clientInstance;
    final ActorModel positioner;
    final CellPosition destination;
    final FightOwner owner;

    FightStartCallback(FightOwner owner, InteractiveScene fight, ActiveManager player, WorldInfo reward, WakfuClientInstance clientInstance, ActorModel positioner, CellPosition destination) {
        this.owner = owner;
        this.fight = fight;
        this.player = player;
        this.reward = reward;
        this.clientInstance = clientInstance;
        this.positioner = positioner;
        this.destination = destination;
    }

    @Override
    public void onStart() {
        this.fight.getView().reset();
        LayerMaskFade.getInstance().clear();
        LayerMaskFade.getInstance().onSelect(this.fight, 300);
    }

    @Override
    public void onStop() {
        EventManager.instance().unregister(this);
        // Unregistering first means the same listener instance receives no further transition
        // events.
        this.player.setBusy(false);
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onFinish() {
        this.fight.setUpperBound(this.reward.upperBound);
        FightOwner.apply(this.clientInstance.getGameScene(), this.reward);
        // A failure while positioning is only logged. By this point the upper bound and the reward
        // have already been applied.
        try {
            this.positioner.setPosition(this.destination.getX(), this.destination.getY(), this.destination.getAltitude());
        }
        catch (Exception ex) {
            FightOwner.LOGGER.error((Object)"Exception levee", (Throwable)ex);
        }
    }
}
