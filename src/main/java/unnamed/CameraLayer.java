package unnamed;

/**
 * The images of the haven world the editor and its catalogue show; {@link #DEFAULT} is the set
 * every view uses unless given another.
 */
public class CameraLayer {
    public static final CameraLayer DEFAULT = new CameraLayer();

    /** The url of the icon of this id (the "iconsPath" pattern of the messages, filled with it). */
    public String getIconUrl(final int iconId) {
        return Messages.getInstance().getIconUrl(iconId);
    }
}
