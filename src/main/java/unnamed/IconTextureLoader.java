package unnamed;

/**
 * Loads the texture of an icon by its path or url through the shared texture cache (as
 * EffectTarget does), for the world map's zones.
 */
public final class IconTextureLoader {
    private IconTextureLoader() {
    }

    public static Node load(final String iconUrl) {
        // The texture is loaded through the shared cache using the OpenGL backend's render state.
        return TextureCache.getInstance().getOrLoad(RenderBackend.OpenGL.getRenderState(), ResourceIds.getTextureId(iconUrl), iconUrl, false);
    }
}
