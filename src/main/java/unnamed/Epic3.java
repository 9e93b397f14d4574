package unnamed;

/**
 * The governor of a nation as RegisterCandidateAction sees it: its id (the same thing as Governor,
 * under that law's name).
 */
public interface Epic3 extends Governor {
}
