package unnamed;

import java.util.ArrayList;

/**
 * The active screen shader effects, in the order they were added, and the effect entities are
 * drawn with by default (none: the fixed pipeline).
 */
public class ShaderManager {
    private final ArrayList<ShaderEffect> shaders = new ArrayList<>();
    private AbstractLoadable defaultEffect;

    public void addShader(final ShaderEffect shader) {
        // A shader already present is not added twice, so it keeps the place of its first adding.
        if (!this.shaders.contains(shader)) {
            this.shaders.add(shader);
        }
    }

    public void removeShader(final ShaderEffect shader) {
        // Removes the first occurrence; a shader that is not present is ignored.
        this.shaders.remove(shader);
    }

    public ArrayList<ShaderEffect> getShaders() {
        // The live list, not a copy: a caller's changes act on this manager.
        return this.shaders;
    }

    public AbstractLoadable getDefaultEffect() {
        return this.defaultEffect;
    }

    /** Same as getDefaultEffect. */
    public AbstractLoadable getLoadable() {
        return this.getDefaultEffect();
    }

    public void setDefaultEffect(final AbstractLoadable defaultEffect) {
        this.defaultEffect = defaultEffect;
    }
}
