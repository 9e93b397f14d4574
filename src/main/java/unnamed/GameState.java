package unnamed;

/**
 * The state of the game the client is in (what GameContext's current state gives). No caller that
 * compiles asks anything of it yet: AptitudesDialogListener only keeps the state it was made in.
 */
public interface GameState {
}
