package unnamed;

import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Singleton that loads textures.
 */
public class UrlTextureLoader
{
    private Logger log = Logger.getLogger(UrlTextureLoader.class);
    /**
     * Eagerly created singleton.
     */
    private static UrlTextureLoader instance = new UrlTextureLoader();

    private UrlTextureLoader()
    {
    }

    /**
     * Loads the texture at the given URL, falling back to a default texture if loading fails.
     * @param url location of the texture
     * @return the texture, or null if url is null
     */
    public Node loadTexture(URL url)
    {
        // Null in, null out: the cache is not touched.
        if (url == null)
            return null;

        String textureName = url.toString();
        // The id is derived from the URL string, so the same URL always maps to the same cache
        // entry.
        long textureId = ResourceIds.getId(textureName);
        Node byteData = TextureCache.getInstance().getOrLoadChecked(RenderBackend.OpenGL.getRenderState(), textureId, textureName, false, true);
        // On failure, an empty Texture is stored under the same id. Later lookups for this URL
        // then return that entry instead of retrying.
        if (byteData == null)
        {
            log.error("Problème au chargement de la texture " + url);
            Texture texture = new Texture();
            byteData = TextureCache.getInstance().getOrLoadFromData(RenderBackend.OpenGL.getRenderState(), textureId, texture, false);
            // Drops this method's own reference once the texture has been handed to the cache.
            texture.removeReference();
        }
        // The caller gets either the real texture or the empty placeholder, and cannot tell them
        // apart from the return value alone.
        return byteData;
    }

    /**
     * Looks up a texture already loaded by {@link #loadTexture(URL)} under the given name (its URL string).
     */
    public Node loadCachedTexture(String key)
    {
        // Only looks in the cache; a URL never passed through loadTexture is not loaded here.
        return TextureCache.getInstance().getTexture(ResourceIds.getId(key));
    }

    /**
     * Looks up a texture by its numeric id given as a string.
     * @param key the texture id
     * @return the texture, or null if key is not a valid id
     */
    public Node loadTextureByKey(String key)
    {
        long textureId = NumberParser.getLong(key, -1L);
        // -1 doubles as the parse-failure default, so a key that is literally "-1" also returns
        // null.
        if (textureId == -1L)
            return null;
        else
            return TextureCache.getInstance().getTexture(textureId);
    }

   /**
    * Does nothing, so textures loaded through this class stay wherever the cache keeps them.
    */
   public void release()
   {
   }

    public static UrlTextureLoader getInstance()
    {
        // Every caller shares this one instance, which is created when the class loads.
        return instance;
    }
}
