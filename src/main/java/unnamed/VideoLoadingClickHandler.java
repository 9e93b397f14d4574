/*
 * Server-exposed click handler that pushes the loading frame onto the game context only once the
 * isNewWorldReady property is true; otherwise the click does nothing.
 */
package unnamed;

@ServerExposed
public class VideoLoadingClickHandler
{
    public static final String PACKAGE = "wakfu.videoLoading";
    
    public static void onClick(final DragEvent dragEvent) {
        if (!PropertyBus.getInstance().getBooleanProperty("isNewWorldReady")) {
            return;
        }
        GameContext.getInstance().pushFrame(LoadingFrame.getInstance());
    }
}
