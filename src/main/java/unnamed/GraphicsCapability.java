package unnamed;

/**
 * A feature of the display the client tests before it uses it (render targets, multitexturing,
 * textures of any size): isSupported asks the driver (most look for their extension in the
 * GL_EXTENSIONS string, {@link GlInfo#glGetString}), getCapability names the feature.
 */
public abstract class GraphicsCapability {

    /**
     * Whether the display can use the feature.
     */
    public abstract boolean isSupported();

    /**
     * The feature this check stands for.
     */
    public abstract Result getCapability();
}
