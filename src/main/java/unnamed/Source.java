package unnamed;

/**
 * A Source3 that also provides a sprite and a short index.
 */
public interface Source extends Source3 {

    Sprite2 getSprite();

    short getIndex();
}
