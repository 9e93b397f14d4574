package unnamed;

/**
 * Fournisseur qui ne crée aucun élément : chaque méthode renvoie null.
 */
public class NullElementProvider implements ElementFactory3 {
    @Override
    public UiComponent createSprite(final ElementDefinition definition, final int newFrame) {
        return null;
    }

    @Override
    public UiComponent createSpriteRange(final ElementDefinition definition, final int i, final int i2) {
        return null;
    }
}
