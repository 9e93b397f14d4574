package unnamed;

import org.apache.log4j.Logger;

public final class AbilityFactory implements RecordBuilder<Ability, AbilityData> {
    protected static final Logger log = Logger.getLogger(AbilityFactory.class);

    private static final AbilityFactory INSTANCE = new AbilityFactory();

    public static AbilityFactory getInstance() {
        return INSTANCE;
    }

    private AbilityFactory() {
    }

    /**
     * Crée une aptitude à partir de ses données.
     *
     * @param header données de l'aptitude.
     * @return l'aptitude, ou <code>null</code> si la référence est inconnue.
     */
    @Override
    public Ability create(final AbilityData header) {
        // An unknown reference id is logged and gives null, so callers must handle a null result.
        RegistryItem proto = ItemRegistry5.getInstance().getItemById(header.referenceId);
        if (proto != null) {
            final Ability item = new Ability(proto);
            // Only the instance id and level come from the header; everything else comes from the
            // prototype.
            item.setInstanceId(header.instanceId);
            item.setLevel(header.level);
            return item;
        }
        log.error("Aucune aptitude de referenceId=" + header.referenceId);
        return null;
    }
}
