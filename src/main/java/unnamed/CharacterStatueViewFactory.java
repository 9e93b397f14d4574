package unnamed;

/**
 * Cette usine emprunte des objets CharacterStatueView à un pool.
 */
public class CharacterStatueViewFactory extends PooledInstanceFactory<ItemGems> {
    private static final NamedPool pool = new NamedPool(new PoolableAllocator());

    @Override
    public CharacterStatueView create() {
        CharacterStatueView itemView;
        //On essaye d'emprunter une CharacterStatueView du pool.
        //Si l'emprunt échoue, l'erreur est ajoutée dans les logs
        //et une nouvelle CharacterStatueView est créée hors du pool.
        try {
            // Every borrowed view gets the pool set on it; views built in the catch block never
            // do.
            itemView = (CharacterStatueView) pool.borrow();
            itemView.setPool(pool);
        } catch (Exception exception) {
            CharacterStatueView.logger.error("Erreur lors de l'extraction d'un CharacterStatueViewFactory du pool", exception);
            itemView = new CharacterStatueView();
        }

        return itemView;
    }
}
