/*
 * Supplies CharacterStatue instances from a shared named pool and marks each borrowed statue with
 * that pool. If borrowing or the cast fails, the error is logged and a new statue with no pool set
 * is returned.
 */
package unnamed;

public class CharacterStatuePool extends PooledInstanceFactory<InteractiveElementBase> {

    public static final NamedPool CHARACTER_STATUE_POOL = new NamedPool(new CharacterStatueObjectFactory());

    @Override
    public InteractiveElementBase create() {
        try {
            CharacterStatue statue = (CharacterStatue) CHARACTER_STATUE_POOL
                    .borrow();
            statue.setPool(CHARACTER_STATUE_POOL);
            return statue;
        } catch (Exception e) {
            CharacterStatue.logger.error(
                    "Erreur lors de l'extraction d'une CharacterStatue du pool",
                    e);
        }
        return new CharacterStatue();
    }

}
