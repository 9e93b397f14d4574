package unnamed;

/**
 * The scene of the world the client shows: the graphics' scene (InteractiveScene) with its camera, the
 * size of the game's view.
 */
public class WorldScene extends InteractiveScene {
    public WorldScene(float width, float height) {
        super(width, height);
    }

    /**
     * The altitude the scene draws the cell (x, y, z) at, for sounds placed there. The scene
     * draws a cell at its own altitude: no file gives an offset per cell.
     */
    public int getLocalZ(final int x, final int y, final int z) {
        // Returns z unchanged; x and y play no part in the result.
        return z;
    }
}
