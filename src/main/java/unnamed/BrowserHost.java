package unnamed;

import java.awt.Canvas;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Window that shows a browser panel on its own: an AWT frame whose canvas holds the SWT panel,
 * opened on the page of the "browserUrl" setting (about:blank without it). It is the panel's
 * script host; closing the frame closes the panel.
 */
public class BrowserHost implements Runnable, ScriptHost {
   private static final Logger logger = Logger.getLogger(BrowserHost.class);
   public static final String URL_KEY = "browserUrl";
   private static final int WIDTH = 1024;
   private static final int HEIGHT = 768;

   private BrowserPanel panel;
   private Shell shell;

   @Override
   public void run() {
      // Display.getCurrent is null off an SWT UI thread, so run must be called on the display's
      // own thread.
      final Display display = Display.getCurrent();
      // The AWT window is built on AWT's own event thread.
      final Frame frame = new Frame("Navigateur");
      final Canvas canvas = new Canvas();
      try {
         // invokeAndWait blocks until the frame is packed and shown, so the canvas is laid out
         // before the panel's shell is made on it.
         EventQueue.invokeAndWait(() -> {
            canvas.setSize(WIDTH, HEIGHT);
            frame.add(canvas);
            frame.pack();
            frame.setVisible(true);
         });
      } catch (InterruptedException | InvocationTargetException e) {
         // Only the message is logged. run then ends without creating a panel, so refresh and
         // onLoadComplete do nothing unless addListener gave one.
         logger.error("Impossible d'ouvrir la fenêtre du navigateur : " + e.getMessage());
         return;
      }
      panel = new BrowserPanel();
      shell = panel.createShell(display, canvas);
      frame.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(final WindowEvent e) {
            // The shell belongs to the SWT thread, so it is disposed there, later; the frame is
            // disposed at once on AWT's thread.
            display.asyncExec(() -> {
               if (!shell.isDisposed()) {
                  shell.dispose();
               }
            });
            frame.dispose();
         }
      });
      // The handler is set before prepare and start, and the progress listener before the first
      // load, so that load's completion is reported.
      panel.setHandler(this);
      panel.prepare();
      panel.getBrowser().addProgressListener(new BrowserProgressListener(this));
      panel.start();
      panel.reloadUrl();
   }

   public BrowserPanel getPanel() {
      return panel;
   }

   @Override
   public void initialize() {
      logger.info("Navigateur prêt");
   }

   @Override
   public void clean() {
      panel = null;
   }

   @Override
   public String getUrl() {
      return Configuration.getInstance().getString(URL_KEY, "about:blank");
   }

   /**
    * Commands sent by the page are only logged; the window has no game to hand them to.
    */
   @Override
   public boolean invoke(final String command, final Object[] parameters) {
      logger.info("Commande du navigateur : " + command);
      return true;
   }

   @Override
   public void addListener(final BrowserPanel browserPanel) {
      panel = browserPanel;
   }

   @Override
   public void refresh() {
      if (panel != null) {
         panel.reloadUrl();
      }
   }

   @Override
   public void onLoadComplete() {
      // After clean the panel is null, and a late load event is ignored.
      if (panel == null) {
         return;
      }
      final String url = panel.getBrowser().getUrl();
      logger.info("Page chargée : " + url);
      if (panel.listener != null) {
         panel.listener.onPageLoaded(url);
      }
   }
}
