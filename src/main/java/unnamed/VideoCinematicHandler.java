/*
 * On a click, opens a message box showing the localized text for "question.quitCinematic" and
 * attaches a StateCallback to the returned box.
 */
package unnamed;

import org.apache.log4j.Logger;

@ServerExposed
public class VideoCinematicHandler
{
    private static final Logger logger;
    public static final String PACKAGE = "wakfu.videoCinematic";
    
    public static void onClick(final DragEvent dragEvent) {
        final DialogMessage dialogMessage = new DialogMessage(102, 0, LocalizationManager.getInstance().getString("question.quitCinematic"), 6L);
        Translator.getInstance().openMessageBox(dialogMessage).setCallback(new StateCallback());
    }
    
    static {
        logger = Logger.getLogger((Class)VideoCinematicHandler.class);
    }
}
