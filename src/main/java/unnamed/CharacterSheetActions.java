package unnamed;

/**
 * The calls of the aptitudes of the character sheet ("wakfu.characterSheet"): the aptitudes'
 * window opens and closes, and the aptitude under the pointer is described
 * ("describedAptitude").
 */
@ServerExposed
public final class CharacterSheetActions {
    public static final String PACKAGE = "wakfu.characterSheet";

    private CharacterSheetActions() {
    }

    public static void openCloseAptitudes(final ActionEvent event) {
        DialogTypes.toggle("characterSheetAptitudesDialog");
    }

    public static void overAptitude(final ActionEvent event) {
        ScreenActions.publish("describedAptitude", ScreenActions.item(event));
    }

    public static void selectAptitude(final ActionEvent event, final Object aptitude) {
        ScreenActions.publish("describedAptitude", aptitude instanceof NamedSlot ? ((NamedSlot) aptitude).getValue() : aptitude);
    }

    /** The interface's request to spend the aptitude points set. */
    public static final int APTITUDES_REQUEST = 17995;

    /**
     * One map holds both common and spell points. Insertion order keeps the aptitudes in the order
     * they were first touched.
     */
    private static final java.util.Map<Object, Integer> pending = new java.util.LinkedHashMap<>();

    private static Object aptitude(final Object slot) {
        return slot instanceof NamedSlot ? ((NamedSlot) slot).getValue() : slot;
    }

    /**
     * A point more (or less) in the aptitude; the buttons validating the points show while some
     * are set ("aptitudePointsPending").
     */
    public static void improveAptitude(final ActionEvent event, final Object aptitude, final Object buttons, final Object validate) {
        // An aptitude that is not yet pending starts at 1, and a second click makes it 2.
        pending.merge(aptitude(aptitude), 1, Integer::sum);
        // A copy is published, so later clicks do not change what was already handed out.
        ScreenActions.publish("aptitudePointsPending", new java.util.LinkedHashMap<>(pending));
    }

    public static void decreaseAptitude(final ActionEvent event, final Object aptitude, final Object buttons, final Object validate) {
        // Returning null removes the entry, so 1 goes to no entry rather than 0. An aptitude that
        // is not pending is left alone.
        pending.computeIfPresent(aptitude(aptitude), (key, points) -> points > 1 ? points - 1 : null);
        ScreenActions.publish("aptitudePointsPending", new java.util.LinkedHashMap<>(pending));
    }

    public static void validateCommonAptitudePoints(final ActionEvent event, final Object buttons, final Object validate) {
        // An empty map is sent as null. A copy is sent because cancel clears the map right after.
        ContainerRequests.request(APTITUDES_REQUEST, pending.isEmpty() ? null : new java.util.LinkedHashMap<>(pending));
        cancelCommonAptitudePoints(event, buttons, validate);
    }

    public static void validateSpellAptitudePoints(final ActionEvent event, final Object buttons, final Object validate) {
        // This sends the same shared map as the common side, so spell and common points go out in
        // one request.
        validateCommonAptitudePoints(event, buttons, validate);
    }

    public static void cancelCommonAptitudePoints(final ActionEvent event, final Object buttons, final Object validate) {
        pending.clear();
        ScreenActions.publish("aptitudePointsPending", null);
    }

    public static void cancelSpellAptitudePoints(final ActionEvent event, final Object buttons, final Object validate) {
        cancelCommonAptitudePoints(event, buttons, validate);
    }
}
