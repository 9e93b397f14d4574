/*
 * Static handlers for the flea history dialog. Closing removes the current dialog frame from the
 * game context, and each page button passes its own fixed code to BaseSlot.navigate; the event
 * arguments are unused.
 */
package unnamed;

import org.apache.log4j.Logger;

@ServerExposed
public class DimensionalBagFleaHistoryActions {

    public static final String PACKAGE = "wakfu.dimensionalBagFleaHistory";
    private static final Logger LOGGER = Logger.getLogger(DimensionalBagFleaHistoryActions.class);

    public static void closeDialog(final ActionEvent actionEvent) {
        GameContext.getInstance().removeFrame(FleaHistoryDialogFrame.getCurrent());
    }

    public static void previousPage(final ActionEvent actionEvent) {
        BaseSlot.navigate((short) 17010);
    }

    public static void nextPage(final ActionEvent actionEvent) {
        BaseSlot.navigate((short) 17011);
    }
}
