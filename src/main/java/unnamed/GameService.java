package unnamed;

/**
 * A service the game starts with it and stops when it quits.
 */
public interface GameService {
    /**
     * GameServer returns from start without connecting when no launcher port is set.
     */
    void start();

    void stop();
}
