package unnamed;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Singleton holding a Swing frame, set up on the event dispatch thread.
 */
public final class MainWindow
{

    /** Singleton instance. */
    public static final MainWindow INSTANCE = new MainWindow();

    private static final Logger logger = Logger.getLogger(MainWindow.class);

    boolean initialized;

    /** Top level main window. */
    JFrame frame;
    /** Main rendering Target. */
    GLRenderCanvas canvas;

    final IntMap<ScreenListener> listeners = new IntMap<ScreenListener>();

    private MainWindow()
    {
    }

    /** Schedules the setup on the event dispatch thread, once only. */
    public void initialize()
    {
        if (initialized)
        {
            return;
        }
        // The flag is set right after scheduling, so a second call returns even while setup is
        // still pending on the dispatch thread.
        SwingUtilities.invokeLater(new MainWindowSetup(this));
        initialized = true;
    }

}
