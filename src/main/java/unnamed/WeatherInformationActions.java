package unnamed;

/**
 * The calls of the weather window ("wakfu.weatherInformation"): which resources the window
 * lists (cultures, plants, trees) is a game preference ("weather.displayCultures", ...), and the
 * window closes.
 */
@ServerExposed
public final class WeatherInformationActions {
    public static final String PACKAGE = "wakfu.weatherInformation";
    public static final String DIALOG = "weatherInfoDialog";

    private WeatherInformationActions() {
    }

    public static void onCulturesSelectionChange(final ActionEvent event) {
        // The choice is stored as a game preference, not in the window; the other two handlers
        // follow the same pattern.
        ScreenActions.preferences().setFieldValue("weather.displayCultures", ScreenActions.selected(event));
    }

    public static void onPlantsSelectionChange(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue("weather.displayPlants", ScreenActions.selected(event));
    }

    public static void onTreesSelectionChange(final ActionEvent event) {
        ScreenActions.preferences().setFieldValue("weather.displayTrees", ScreenActions.selected(event));
    }

    public static void closeDialog(final ActionEvent event) {
        // The window is closed by its dialog name.
        DialogTypes.close(DIALOG);
    }
}
