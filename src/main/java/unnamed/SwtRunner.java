package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import org.eclipse.swt.widgets.Display;

/**
 * Runs SWT code on one display: initialize makes the display, execute runs a task on it and
 * then dispatches events until its last shell is closed, shutdown disposes it.
 */
public final class SwtRunner {
   private static Display display;

   private SwtRunner() {
   }

   /**
    * Makes the display. SWT shells may be embedded in AWT windows, which share the X server with
    * AWT's own thread: AWT is started first, so that Xlib is set up for threads before GTK opens
    * its connection, and it is asked to serve XEmbed.
    */
   public static synchronized void initialize() {
      // A disposed display is replaced, so initialize may run again after shutdown.
      if (display == null || display.isDisposed()) {
         System.setProperty("sun.awt.xembedserver", "true");
         if (!GraphicsEnvironment.isHeadless()) {
            Toolkit.getDefaultToolkit();
         }
         display = new Display();
      }
   }

   public static Display getDisplay() {
      return display;
   }

   /**
    * Must run on the thread that made the display; returns only once no shell is left or the
    * display is disposed.
    */
   public static void execute(final Runnable task) {
      if (display == null || display.isDisposed()) {
         throw new IllegalStateException("SwtRunner n'est pas initialisé");
      }
      task.run();
      while (!display.isDisposed() && display.getShells().length > 0) {
         if (!display.readAndDispatch()) {
            display.sleep();
         }
      }
   }

   public static synchronized void shutdown() {
      if (display != null && !display.isDisposed()) {
         display.dispose();
      }
      // Cleared even when already disposed, so getDisplay gives null afterwards.
      display = null;
   }
}
