package unnamed;

/**
 * The default content filter of a room, which a content is used with when nothing restricts it
 * ({@link SolverFactory}). No caller reads a member of it yet.
 */
public class DefaultSolver implements ContentFilter {
}
