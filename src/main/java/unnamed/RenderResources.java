package unnamed;

/**
 * Textures the display shares: {@link #spriteTexture}, the plain texture shadow sprites are drawn
 * with (a blank texture of the render state, coloured by the sprite).
 */
public final class RenderResources {
    /** The side of the blank sprite texture, in pixels. */
    static final int SPRITE_TEXTURE_SIZE = 1;
    /** The key the sprite texture is created under. */
    static final long SPRITE_TEXTURE_ID = ResourceIds.computeHash("spriteTexture");

    private static RenderResources instance;

    public final Node spriteTexture;

    private RenderResources() {
        // Needs the OpenGL render state to exist already, which is why the instance is built on
        // first request and not when the class loads.
        this.spriteTexture = TextureCache.getInstance().createTexture(RenderBackend.OpenGL.getRenderState(), SPRITE_TEXTURE_ID, SPRITE_TEXTURE_SIZE, SPRITE_TEXTURE_SIZE, false);
    }

    /** Built the first time it is asked for, once the render state exists. */
    public static synchronized RenderResources getInstance() {
        // The method is synchronized, so two threads asking at once still get a single instance
        // and a single texture.
        if (instance == null) {
            instance = new RenderResources();
        }
        return instance;
    }
}
