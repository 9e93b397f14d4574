package unnamed;

/**
 * Un petit rectangle d'entiers.
 */
public class IntRect {

    private int x;
    private int y;
    private int width;
    private int height;




    /**
     * Crée un rectangle.
     *
     * @param x       La coordonnée x du coin supérieur gauche du rectangle.
     * @param y       La coordonnée y du coin supérieur gauche du rectangle.
     * @param width   La largeur du rectangle.
     * @param height  La hauteur du rectangle.
     */
    public IntRect(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * @return X
     */
    public final int getX() {
        return x;
    }

    /**
     * @param x  X à définir
     */
    public final void setX(final int x) {
        this.x = x;
    }

    /**
     * @return Y
     */
    public final int getY() {
        return y;
    }

    /**
     * @param y  Y à définir
     */
    public final void setY(final int y) {
        this.y = y;
    }

    /**
     * @return Le width du rectangle.
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Définit la width du rectangle.
     *
     * @param width  Le nouveau width du rectangle.
     */
    public final void setWidth(final int width) {
        this.width = width;
    }

    /**
     * @return La hauteur du rectangle.
     */
    public final int getHeight() {
        return height;
    }

    /**
     * Définit la hauteur du rectangle.
     *
     * @param height  La nouvelle hauteur du rectangle.
     */
    public final void setHeight(final int height) {
        this.height = height;
    }

    /**
     * @return La moitié de (width - x).
     */
    public final float getCenterX() {
        // The int difference can overflow before the multiplication by 0.5.
        return (getWidth() - getX()) * 0.5f;
    }

    /**
     * @return La moitié de (height - y).
     */
    public final float getCenterY() {
        // Same formula on the vertical axis: y 4, height 20 gives 8.0.
        return (getHeight() - getY()) * 0.5f;
    }

    /**
     * @return Un clone du rectangle.
     */
    public final IntRect copy() {
        return new IntRect(x, y, width, height);
    }

    /**
     * Définit les champ x, y, width, et height du rectangle.
     *
     * @param x       La coordonnée x du coin supérieur gauche du rectangle.
     * @param y       La coordonnée y du coin supérieur gauche du rectangle.
     * @param width   La largeur du rectangle.
     * @param height  La hauteur du rectangle.
     */
    public final void set(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Retourne si les champ x, y, width, et height de ce rectangle et
     * les paramètres specifiés sont égaux.
     *
     * @param x       La coordonnée x du coin supérieur gauche du rectangle.
     * @param y       La coordonnée y du coin supérieur gauche du rectangle.
     * @param width   La largeur du rectangle.
     * @param height  La hauteur du rectangle.
     * @return true si les champ x, y, width, et height de ce rectangle et
     *         les autres paramètres specifiés sont égaux, sinon false
     */
    public final boolean equalsBounds(final int x, final int y, final int width, final int height) {
        return this.x == x
                && this.y == y
                && this.width == width
                && this.height == height;
    }


}
