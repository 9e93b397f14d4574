package unnamed;

/**
 * Appearance drawn through a named shader (a greyed or tinted look), scaled and aligned like the
 * others (the images' skins set it unscaled).
 */
public class ShaderAppearance extends ScalableAppearance {
    public static final String TAG = "ShaderAppearance";

    protected String shader;

    @Override
    public String getTag() {
        return TAG;
    }

    public String getShader() {
        return shader;
    }

    public void setShader(final String shader) {
        this.shader = shader;
        // The new shader shows only once the meshes are rebuilt, so they are flagged for a reset.
        setNeedsToResetMeshes();
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // After a reset no shader is named.
        shader = null;
    }
}
