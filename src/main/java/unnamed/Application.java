package unnamed;

/**
 * The texture files of the map elements: a file type (its extension and whether its textures are
 * loaded in their default state) and the directory, under the resources' base path, holding one
 * file per texture id. The TGA type is used unless another is set.
 */
public class Application {
    /** Directory of the element textures, under the resources' base path. */
    public static final String TEXTURE_DIRECTORY = "gfx/";

    /**
     * Made lazily as a TGA type by getApplication; setApplication replaces it for every later
     * caller.
     */
    private static Application current;

    private final String extension;
    private final boolean defaultState;
    /** Directory the textures load from instead of the element texture directory; null for that one. */
    private String source;

    protected Application(final String extension, final boolean defaultState) {
        this.extension = extension;
        this.defaultState = defaultState;
    }

    public static synchronized Application getApplication() {
        if (current == null) {
            current = new TgaTextureType();
        }
        return current;
    }

    public static Application getInstance() {
        return getApplication();
    }

    public static synchronized void setApplication(final Application application) {
        current = application;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setSource(final String source) {
        // Adds the trailing slash getPath relies on: "tex" becomes "tex/", "tex/" stays; null
        // keeps the element texture directory.
        this.source = source == null || source.isEmpty() || source.endsWith("/") ? source : source + "/";
    }

    /** The path of the texture file of an id. */
    public String getPath(final long textureId) {
        // For example, the base path + "gfx/" + 42 + the extension when no source is set.
        final String directory = this.source != null ? this.source : ResourceIds.getInstance().getBasePath() + TEXTURE_DIRECTORY;
        return directory + textureId + this.extension;
    }

    /** The texture of an id, loaded on first use. */
    public Node loadTexture(final long textureId) {
        // Cached under the texture id alone, unlike getTexture, which caches under the id of the
        // path.
        return TextureCache.getInstance().getOrCreateDefault(RenderBackend.OpenGL.getRenderState(), textureId, this.getPath(textureId), this.defaultState);
    }

    public Node getResource(final long textureId) {
        return this.loadTexture(textureId);
    }

    /**
     * The texture of an id in this type's source, cached under the id of its path, so the same id
     * in two sources gives two textures.
     */
    public Node getTexture(final int textureId) {
        final String path = this.getPath(textureId);
        // The cache key is the path's id, so the same texture id in two sources gives two entries.
        return TextureCache.getInstance().getOrCreateDefault(RenderBackend.OpenGL.getRenderState(), ResourceIds.getId(path), path, this.defaultState);
    }
}
