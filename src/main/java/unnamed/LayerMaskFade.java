package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Opacité des layers :
 * <div>
 * <p>
 * Il s'agit d'un système permettant de déterminer l'opacité d'une layer en fonction
 * du masque de layer courant.
 * </p>
 * </div>
 */
public class LayerMaskFade implements SceneInputHandler<InteractiveScene> {
    private static final Logger logger = Logger.getLogger(LayerMaskFade.class);
    public static final int CACHE_SIZE = 300;
    /**
     * Valeur marquant un cache de couleurs pas encore dimensionné
     */
    static final float[][] WHITE_COLORS = new float[1][];

    static {
        WHITE_COLORS[0] = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
    }

    private static final LayerMaskFade INSTANCE = new LayerMaskFade();
    private static final int NO_KEY = 0;
    public static final int DEFAULT_KEY = 0;
    private boolean visible = true;
    /**
     * Le masque courant
     */
    int currentMaskKey = Integer.MAX_VALUE;
    /**
     * Le cache des couleurs des layers
     */
    private final LayerCache cache = new LayerCache(this);

    /**
     * Restreint l'instanciation de cette classe à l'usage interne (singleton)
     */
    private LayerMaskFade() {
    }

    /**
     * Retourne l'instance de référence de la classe
     *
     * @return l'instance de LayerMaskFade
     */
    public static LayerMaskFade getInstance() {
        return INSTANCE;
    }

    /**
     * Détermine si la clef passée en paramètre correspond à la clef par défaut
     *
     * @param currentMaskKey la clef de masque de layer à tester
     * @return true si il s'agit de la clef de masque de layer par défaut
     */
    public static boolean isDefaultKey(int currentMaskKey) {
        return currentMaskKey == DEFAULT_KEY;
    }

    /**
     * Retourne l'opacité de la layer dont l'identifiant est passé en paramètre
     *
     * @param layerId identifiant de la layer dont on cherche l'opacité
     * @return l'opacité de la layer tenant compte de son identifiant et de l'identifiant du masque de fade
     */
    public final float[] getColor(@NotNull final ValueStore layerId) {
        // The readCount of the layer is the cache index and the key passed to the visibility test.
        final int readCount = layerId.readCount();
        //Si la couleur est déjà calculée on la renvoie
        try {
            float[] color = cache.get(readCount);
            if (color != null) {
                return color;
            }
        } catch (Exception e) {
            logger.error("", e);
            return new float[]{1.0f, 0.5f, 0.5f, 1.0f};
        }
        final boolean visible;
        try {
            visible = isVisible(currentMaskKey, readCount);
        } catch (Exception e) {
            logger.error("", e);
            return new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        }
        // Fresh arrays are created because callers receive the cached array itself; fully visible
        // is opaque white and hidden is fully transparent.
        final float[] color = visible ? new float[]{1f, 1f, 1f, 1f} : new float[]{0f, 0f, 0f, 0f};
        //On enregistre cette valeur dans le système de cache
        cache.put(readCount, color);
        return color;

    }

    /**
     * Teste si la clef passée en paramètre est visible
     *
     * @param viewedMaskKey la clef à tester
     * @param currentMaskKey la clef observée
     * @return true si la clef est visible
     */
    public final boolean isVisible(final int viewedMaskKey, final int currentMaskKey){
        // Any exception is treated as visible, so a failing visibility check never hides content.
        try {
            return GameSettings.getInstance().isWalkable(viewedMaskKey, currentMaskKey);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Dimensionne le cache des couleurs s'il ne l'est pas encore
     *
     * @param camera Caméra
     * @param x      première coordonnée
     * @param y      seconde coordonnée
     */
    @Override
    public final void onMove(@NotNull final InteractiveScene camera, final float x, final float y) {
        // Sizing happens once, on the first viewport change after the cache still holds the
        // WHITE_COLORS marker; later changes leave the capacity alone.
        if (cache.colors == WHITE_COLORS) {
            cache.setCapacity(GameSettings.getInstance().getSize());
            assert cache.colors != WHITE_COLORS;
        }
    }

    /**
     * Met à jour le masque courant et le fade des layers
     *
     * @param camera Camera
     * @param layer la layer active
     */
    @Override
    public final void onSelect(@NotNull final InteractiveScene camera, final int layer) {
        boolean reset = false;
        final int readCount = camera.getLayerMask();
        // Cached colours depend on the current mask, so they are discarded whenever the mask key
        // changes.
        if (readCount != currentMaskKey) {
            cache.clearCache();
            final boolean keyVisible = isKeyVisible(readCount);
            // reset is true only when the visibility of the new key differs from the previous one.
            reset = visible != keyVisible;
            visible = keyVisible;
            currentMaskKey = readCount;
        }
        try {
            cache.refreshLayer(layer, reset);
        } catch (Exception e) {
            logger.error("Problèlme de fade de layer maskKey=" + readCount);
            // After a failed fade, currentMaskKey is set to a value different from readCount, so
            // the next call takes the change branch again and retries. NO_KEY is used unless
            // readCount is NO_KEY itself, in which case MAX_VALUE is used.
            currentMaskKey = readCount != NO_KEY ? NO_KEY : Integer.MAX_VALUE;
        }
    }

    /**
     * Teste si le masque courant est visible
     *
     * @return true si le masque courant est visible
     */
    public final boolean isCurrentKeyVisible() {
        return isKeyVisible(currentMaskKey);
    }

    /**
     * Détermine si une clef est visible
     *
     * @param readCount clef à tester
     * @return true si la clef passée en paramètre est visible
     */
    public final boolean isKeyVisible(final int readCount) {
        return isVisible(readCount, DEFAULT_KEY);
    }

    /**
     * Réinitialise la classe de masques de layers
     */
    public final void clear() {
        // These are the same values as at construction, so the next layer change recomputes
        // everything.
        currentMaskKey = Integer.MAX_VALUE;
        visible = true;
        cache.clear();
    }
}
