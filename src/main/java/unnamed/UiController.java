package unnamed;

/**
 * Makes the interface's textures.
 */
public final class UiController {
    private static final UiController INSTANCE = new UiController();

    private UiController() {
    }

    public static UiController getInstance() {
        return INSTANCE;
    }

    /**
     * The texture of the picture under the key, handed to the renderer as well.
     */
    public TextureHandle createTexture(final DeviceRenderer renderer, final ResourceKey key, final Texture texture, final boolean streamed) {
        // The texture is loaded into the renderer first; the handle keeps only its first layer,
        // with the node.
        final Node node = renderer.loadTextureFromSource(key.getId(), texture, streamed);
        return new TextureHandle(key, texture.getLayer(0), node);
    }
}
