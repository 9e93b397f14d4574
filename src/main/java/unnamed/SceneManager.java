package unnamed;

import java.util.ArrayList;

import javax.media.opengl.GL;

/**
 * What is drawn into an off-screen picture (TextureSnapshotRenderer) before the entity: each
 * registered drawing, in the order added.
 */
public class SceneManager {
    private static final SceneManager INSTANCE = new SceneManager();
    private final ArrayList<GLRenderListener> scenes = new ArrayList<GLRenderListener>();

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public void add(final GLRenderListener scene) {
        // Adding the same drawing twice draws it twice; remove takes out only its first entry.
        this.scenes.add(scene);
    }

    public void remove(final GLRenderListener scene) {
        this.scenes.remove(scene);
    }

    public void render(final GL gl) {
        // Size is read on each pass, so a drawing added during render is drawn in this same pass.
        for (int i = 0; i < this.scenes.size(); ++i) {
            this.scenes.get(i).render(gl);
        }
    }
}
