package unnamed;

/**
 * A Source3 that also provides a sprite and a short index.
 */
public interface Source extends Source3 {

    Sprite2 getSprite();

    /** A source's account data is its sprite: the rights of its account. */
    @Override
    default Sprite2 getAccountData() {
        return getSprite();
    }

    short getIndex();
}
