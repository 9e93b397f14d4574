/*
 * A character whose admin rights can be neither read nor set: setRights, hasRight and getRights
 * each throw UnsupportedOperationException, so rights must not be used on this character at all.
 */
package unnamed;

public class RemoteCharacterRights extends Sprite2 {
    @Override
    public void setRights(final int[] rights) {
        throw new UnsupportedOperationException("Il est interdit d'acc\u00e9der aux droits admin des characters remote");
    }

    @Override
    public boolean hasRight(final short rightid) {
        throw new UnsupportedOperationException("Il est interdit d'acc\u00e9der aux droits admin des characters remote");
    }

    @Override
    public int[] getRights() {
        throw new UnsupportedOperationException("Il est interdit d'acc\u00e9der aux droits admin des characters remote");
    }
}
