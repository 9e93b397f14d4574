package unnamed;

/**
 * A texture made from a picture for the interface: its pixels as a sprite's texture, and the
 * renderer's node that draws it.
 */
public class TextureHandle extends AtlasTexture {
    private final Node node;

    public TextureHandle(final ResourceKey key, final PixelLayer layer, final Node node) {
        // The sprite takes the layer's size and data; the node is only kept for getNode.
        super(key.getName(), layer.getWidth(), layer.getHeight(), layer.getData());
        this.node = node;
    }

    public Node getNode() {
        return this.node;
    }
}
