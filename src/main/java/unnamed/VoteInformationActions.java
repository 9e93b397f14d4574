package unnamed;

/**
 * The calls of the nation's election window ("wakfu.voteInformation"): the candidates' list
 * ("voteList") is paged through ("voteInformation.page"), the slogan typed is measured
 * ("electionSloganLength") and the window closes with its frame.
 */
@ServerExposed
public final class VoteInformationActions {
    public static final String PACKAGE = "wakfu.voteInformation";

    /**
     * Static: one page number shared by every window, reset to 0 on close.
     */
    private static int page;

    private VoteInformationActions() {
    }

    public static void nextPage(final ActionEvent event) {
        // Increments before publishing: from page 0, the first call publishes 1. No upper bound is
        // applied here.
        ScreenActions.publish("voteInformation.page", ++page);
    }

    public static void previousPage(final ActionEvent event) {
        // Never below 0: from 0 it publishes 0 again.
        page = Math.max(0, page - 1);
        ScreenActions.publish("voteInformation.page", page);
    }

    public static void onKeyPress(final ActionEvent event) {
        // Length in chars of the text now typed. Also marks the slogan as changed.
        ScreenActions.publish("electionSloganLength", ScreenActions.text(event).length());
        ScreenActions.publish("electionSloganDirty", true);
    }

    public static void closeDialog(final ActionEvent event) {
        page = 0;
        GameContext.getInstance().removeFrame(VoteInformationDialog.getInstance());
    }

    public static final int VOTE_REQUEST = 17985;
    public static final int CANDIDACY_REQUEST = 17986;

    public static void voteFor(final ActionEvent event, final Object candidate) {
        // A NamedSlot is sent as its value, and anything else as it is.
        ContainerRequests.request(VOTE_REQUEST, candidate instanceof NamedSlot ? ((NamedSlot) candidate).getValue() : candidate);
    }

    /**
     * The player stands for election with the slogan typed.
     */
    public static void validate(final ActionEvent event, final Object slogan) {
        ScreenActions.post(CANDIDACY_REQUEST, ScreenActions.text(slogan));
        // Clears the changed mark once the request is posted.
        ScreenActions.publish("electionSloganDirty", false);
    }
}
