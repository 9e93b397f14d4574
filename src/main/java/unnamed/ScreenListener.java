package unnamed;

/**
 * A listener of the main window's screens, kept by screen id in {@link MainWindow#listeners}. No
 * file calls a member of it.
 */
public interface ScreenListener
{
}
