package unnamed;

/**
 * The frame handler as a frame sees it when it is added or removed (GameContext).
 */
public interface Session extends FrameworkContext {
}
