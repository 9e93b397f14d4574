package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * Turning wheel shown while a page loads: a ring of dots, one of them lit, the lit one moving
 * on each tick while started.
 */
public class LoadingIndicator extends Canvas {
   private static final int DOTS = 8;
   private static final int TICK_MS = 100;
   private static final int SIZE = 32;

   private int step;
   private boolean running;
   /**
    * Reschedules itself every TICK_MS while running. stop only clears the flag, so the chain ends
    * at the next tick or on disposal.
    */
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         if (!running || isDisposed()) {
            return;
         }
         // Wraps around: with 8 dots the lit one goes 0, 1, ... 7, 0.
         step = (step + 1) % DOTS;
         redraw();
         getDisplay().timerExec(TICK_MS, this);
      }
   };

   public LoadingIndicator(final Composite parent, final int style) {
      // Double buffering keeps the canvas from flickering on each redraw.
      super(parent, style | SWT.DOUBLE_BUFFERED);
   }

   /**
    * Hooks the painting; called once after construction.
    */
   public void initialize() {
      addPaintListener(this::paint);
   }

   public void start() {
      // The guard keeps a second start from scheduling a second chain of ticks, which would double
      // the speed.
      if (!running) {
         running = true;
         getDisplay().timerExec(TICK_MS, tick);
      }
   }

   public void stop() {
      running = false;
   }

   public boolean isRunning() {
      return running;
   }

   private void paint(final PaintEvent e) {
      final Rectangle area = getClientArea();
      final int cx = area.x + area.width / 2;
      final int cy = area.y + area.height / 2;
      // The ring radius is 32 / 2 - 4 = 12 pixels, so the dots sit inside the 32-pixel square.
      final int radius = SIZE / 2 - 4;
      for (int i = 0; i < DOTS; i++) {
         // Dot i sits at i/8 of a turn, so the dots are 45 degrees apart.
         final double angle = 2 * Math.PI * i / DOTS;
         final int x = cx + (int) Math.round(Math.cos(angle) * radius);
         final int y = cy + (int) Math.round(Math.sin(angle) * radius);
         e.gc.setBackground(getDisplay().getSystemColor(i == step ? SWT.COLOR_WHITE : SWT.COLOR_DARK_GRAY));
         e.gc.fillOval(x - 2, y - 2, 5, 5);
      }
   }

   @Override
   public Point computeSize(final int wHint, final int hHint, final boolean changed) {
      // A hint of 0 or SWT.DEFAULT (-1) falls back to 32 pixels.
      return new Point(wHint > 0 ? wHint : SIZE, hHint > 0 ? hHint : SIZE);
   }
}
