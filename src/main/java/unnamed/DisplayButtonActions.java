package unnamed;

/**
 * Action handler for display buttons.
 */
@ServerExposed
public class DisplayButtonActions {
    /** The action package name. */
    public static final String PACKAGE = "wakfu.displayButton";

    /**
     * Advances the display buttons to the next step.
     *
     * @param ignored The action event.
     */
    public static void nextStep(ActionEvent ignored) {
        // The ignored event carries nothing; this only triggers the shared display button
        // feature.
        DisplayButtonFeature.INSTANCE.trigger();
    }
}
