package unnamed;

/**
 * The scene of the world the client shows: the graphics' scene (Camera2) with its camera, the
 * size of the game's view.
 */
public class WorldScene extends Camera2 {
    public WorldScene(float width, float height) {
        super(width, height);
    }
}
