package unnamed;

/**
 * The call of the osamodas' symbiot in the monster's detail ("wakfu.osamodasSymbiot"): the
 * creature is asked to be freed from the symbiot.
 */
@ServerExposed
public final class SymbiotActions {
    public static final String PACKAGE = "wakfu.osamodasSymbiot";
    public static final int FREE_CREATURE_REQUEST = 17988;

    private SymbiotActions() {
    }

    public static void freeCreature(final ActionEvent event, final Object creature) {
        // A NamedSlot sends its value; anything else, null included, falls back to the monster
        // detail property.
        ContainerRequests.request(FREE_CREATURE_REQUEST, creature instanceof NamedSlot ? ((NamedSlot) creature).getValue() : PropertyBus.getInstance().getProperty("monsterDetail"));
    }
}
