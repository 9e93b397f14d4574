/*
 * Extends the colour holder with a setter that takes a Sprite pixmap.
 */
package unnamed;

public interface PixmapHolder extends ModulationColorHolder {
    void setPixmap(Sprite pixmap);
}
