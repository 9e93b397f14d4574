package unnamed;

/**
 * The state of the game the client is in (what GameContext's current state gives: the game
 * context itself): the local player, whose items a pet's changes are applied to
 * (TargetEventDispatcher). AptitudesDialogListener only keeps the state it was made in.
 */
public interface GameState {
    /**
     * The player of this state whose items TargetEventDispatcher changes for a pet.
     */
    ActiveManager getLocalPlayer();
}
