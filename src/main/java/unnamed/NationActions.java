package unnamed;

/**
 * The calls of the nation's government panel ("wakfu.nation"). Typing a speech marks it changed
 * ("speechDirty"); cancelling a speech gives up the text typed (it shows the one published
 * again); the law points chosen are kept until validated or cancelled ("lawsDirty"); the title
 * chosen in the list and the change of opinion are asked of the server.
 */
@ServerExposed
public final class NationActions {
    public static final String PACKAGE = "wakfu.nation";
    public static final int VALIDATE_LAWS_REQUEST = 17963;
    public static final int CHANGE_TITLE_REQUEST = 17964;
    public static final int CHANGE_OPINION_REQUEST = 17965;

    private NationActions() {
    }

    /**
     * Clearing the flag and then refreshing "nation" makes the panel show the published speech
     * again, dropping the typed text.
     */
    private static void cancelSpeech() {
        ScreenActions.publish("speechDirty", false);
        PropertyBus.getInstance().fieldsChanged(null, "nation");
    }

    /**
     * The governor, marshal and general panels share one cancel and one "speechDirty" flag.
     */
    public static void cancelGovernorSpeech(final ActionEvent event) {
        cancelSpeech();
    }

    public static void cancelMarshalSpeech(final ActionEvent event) {
        cancelSpeech();
    }

    public static void cancelGeneralSpeech(final ActionEvent event) {
        cancelSpeech();
    }

    /**
     * Any key press marks the speech changed, even one that leaves the text as it was.
     */
    public static void onKeyPress(final ActionEvent event) {
        ScreenActions.publish("speechDirty", true);
    }

    /**
     * The whole "nation" property is sent; the flag is cleared right after posting, without
     * waiting for an answer.
     */
    public static void validateLawPoints(final ActionEvent event) {
        ScreenActions.post(VALIDATE_LAWS_REQUEST, PropertyBus.getInstance().getProperty("nation"));
        ScreenActions.publish("lawsDirty", false);
    }

    /**
     * Only the refresh brings back the law points as the nation holds them; clearing the flag
     * alone would leave the chosen ones shown.
     */
    public static void cancelLawPoints(final ActionEvent event) {
        ScreenActions.publish("lawsDirty", false);
        PropertyBus.getInstance().fieldsChanged(null, "nation");
    }

    /**
     * Goes through ContainerRequests with the item picked in the list, not through a posted map.
     */
    public static void changeTitle(final ActionEvent event) {
        ContainerRequests.request(CHANGE_TITLE_REQUEST, ScreenActions.item(event));
    }

    public static void confirmOpinionChange(final ActionEvent event) {
        ScreenActions.post(CHANGE_OPINION_REQUEST, PropertyBus.getInstance().getProperty("nation"));
    }

    public static final int DIPLOMACY_REQUEST = 17966;
    public static final int RANK_REQUEST = 17967;
    public static final int SPEECH_REQUEST = 17968;
    public static final int LAW_REQUEST = 17969;

    /**
     * Unwraps a NamedSlot to its value; anything else, null included, passes as it is.
     */
    private static Object value(final Object element) {
        return element instanceof NamedSlot ? ((NamedSlot) element).getValue() : element;
    }

    /**
     * Sends a one-entry map keyed by the action, e.g. {"war": diplomacy}; the server tells the
     * four diplomacy calls apart only by that key.
     */
    private static void request(final int id, final String what, final Object about) {
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put(what, value(about));
        ScreenActions.post(id, request);
    }

    public static void suggestAlliance(final ActionEvent event, final Object diplomacy) {
        request(DIPLOMACY_REQUEST, "alliance", diplomacy);
    }

    public static void declareWar(final ActionEvent event, final Object diplomacy) {
        request(DIPLOMACY_REQUEST, "war", diplomacy);
    }

    public static void validProposal(final ActionEvent event, final Object diplomacy) {
        request(DIPLOMACY_REQUEST, "accept", diplomacy);
    }

    public static void cancelProposal(final ActionEvent event, final Object diplomacy) {
        request(DIPLOMACY_REQUEST, "cancel", diplomacy);
    }

    /**
     * The LinkedHashMap keeps "rank" before "add" in the request.
     */
    public static void addToRank(final ActionEvent event, final Object rank, final Object name) {
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put("rank", value(rank));
        request.put("add", ScreenActions.text(name));
        ScreenActions.post(RANK_REQUEST, request);
    }

    public static void revokeRankMember(final ActionEvent event, final Object rank) {
        request(RANK_REQUEST, "revoke", rank);
    }

    public static void detailRankMember(final ActionEvent event, final Object rank) {
        // Local only: the rank detailed is published and nothing is asked of the server.
        ScreenActions.publish("nation.detailedRank", value(rank));
    }

    /**
     * The law choice is sent at once, yet the laws stay marked changed until validated or
     * cancelled.
     */
    public static void chooseLaw(final ActionEvent event, final Object law) {
        request(LAW_REQUEST, "law", law);
        ScreenActions.publish("lawsDirty", true);
    }

    public static void displayPage(final ActionEvent event, final Object page) {
        ScreenActions.publish("nationCurrentPageIndex", page);
    }

    public static void onFocusGain(final ActionEvent event, final Object button) {
        ScreenActions.publish("nation.focused", value(button));
    }

    public static void onZoneOver(final ActionEvent event, final Object zone) {
        ScreenActions.publish("protectorInList", value(zone));
    }

    public static void onZoneOut(final ActionEvent event) {
        ScreenActions.publish("protectorInList", null);
    }

    /**
     * The typed text is sent and the flag cleared; all three speech panels go through here.
     */
    private static void speech(final Object field) {
        final java.util.Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put("speech", ScreenActions.text(field));
        ScreenActions.post(SPEECH_REQUEST, request);
        ScreenActions.publish("speechDirty", false);
    }

    public static void validateGovernorSpeech(final ActionEvent event, final Object field) {
        speech(field);
    }

    public static void validateMarshalSpeech(final ActionEvent event, final Object field) {
        speech(field);
    }

    public static void validateGeneralSpeech(final ActionEvent event, final Object field) {
        speech(field);
    }

    /**
     * Flips the current value; all three panels toggle the same "speechVisualisationMode".
     */
    public static void switchVisualizeSpeech(final ActionEvent event, final Object field) {
        ScreenActions.publish("speechVisualisationMode", !PropertyBus.getInstance().getBooleanProperty("speechVisualisationMode"));
    }

    public static void switchVisualizeMarshalSpeech(final ActionEvent event, final Object field) {
        switchVisualizeSpeech(event, field);
    }

    public static void switchVisualizeGeneralSpeech(final ActionEvent event, final Object field) {
        switchVisualizeSpeech(event, field);
    }

    /**
     * The button is not used; only the container's visibility switches.
     */
    public static void switchEconomyVisibility(final ActionEvent event, final Object button, final Object container) {
        ScreenActions.switchVisibility(container);
    }

    public static void switchGovernmentVisibility(final ActionEvent event, final Object button, final Object container) {
        ScreenActions.switchVisibility(container);
    }

    public static void switchGovernorPopularityVisibility(final ActionEvent event, final Object button, final Object container) {
        ScreenActions.switchVisibility(container);
    }

    /**
     * The nation is published whether the switch shows or hides the container.
     */
    public static void switchOtherNationLaws(final ActionEvent event, final Object button, final Object container, final Object nation) {
        ScreenActions.switchVisibility(container);
        ScreenActions.publish("nation.otherNation", value(nation));
    }
}
