/*
 * Lets a user move a frame by dragging any component registered with this handler. A press records
 * the pointer's screen position, the frame's location and the usable vertical range of each
 * screen. While the button is held, each drag moves the frame by the pointer's total offset since
 * the press, and keeps its top edge inside the range of the screen under the pointer. Release
 * detaches the motion listener and clears the recorded screens, so movement is only tracked
 * between a press and its release.
 */
package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class FrameDragHandler extends MouseAdapter implements MouseMotionListener
{
   private final JFrame frame;
   private Component source;
   private Point pressPoint;
   private Point frameOrigin;
   private ScreenBounds[] screenBounds;

   public FrameDragHandler(JFrame frame, Component... components)
   {
      this.frame = frame;
      addDragListeners(components);
   }

   public void removeDragListeners(Component... components)
   {
      for(Component component : components)
         component.removeMouseListener(this);
   }

   public void addDragListeners(Component... components)
   {
      for(Component component : components)
         component.addMouseListener(this);
   }

   public void mousePressed(MouseEvent e)
   {
      startDrag(e);
   }

   private void startDrag(MouseEvent e)
   {
      // A maximized frame is left where it is; with no source recorded, later drag events return
      // early.
      if(frame.getExtendedState() == Frame.MAXIMIZED_BOTH)
         return;

      source = e.getComponent();
      // Only the mouse listener is registered up front, so drag events reach this handler only
      // after a press, until mouseReleased removes it again.
      source.addMouseMotionListener(this);

      final GraphicsDevice[] screenDevices = GraphicsEnvironmentHolder.graphicsEnvironment.getScreenDevices();
      screenBounds = new ScreenBounds[screenDevices.length];

      for(int i = 0; i < screenDevices.length; i++)
      {
         GraphicsDevice screenDevice = screenDevices[i];
         GraphicsConfiguration defaultConfiguration = screenDevice.getDefaultConfiguration();
         final Rectangle bounds = defaultConfiguration.getBounds();
         final Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(defaultConfiguration);

         final ScreenBounds screen = new ScreenBounds();
         screen.left = (int) bounds.getMinX();
         screen.right = (int) bounds.getMaxX();
         // Horizontal bounds are kept whole, but the vertical range loses the screen insets, so
         // the frame's top stays off areas such as a taskbar.
         screen.minY = (int) bounds.getMinY() + screenInsets.top;
         screen.maxY = (int) bounds.getMaxY() - screenInsets.bottom;

         screenBounds[i] = screen;
      }

      pressPoint = new Point(e.getPoint());
      SwingUtilities.convertPointToScreen(pressPoint, source);
      frameOrigin = frame.getLocation();
   }

   public void mouseDragged(MouseEvent e)
   {
      if(source == null || screenBounds == null)
         return;

      // The global pointer position is used because the source moves with the frame, so event
      // coordinates would shift under the pointer; both points here are in screen coordinates.
      Point location = MouseInfo.getPointerInfo().getLocation();
      final int dx = location.x - pressPoint.x;
      final int dy = location.y - pressPoint.y;

      // Example: frame at (100,50), press at screen (300,60), pointer now at (340,40) gives dx=40,
      // dy=-20 and a new location of (140,30).
      int x = frameOrigin.x + dx;
      int y = frameOrigin.y + dy;

      for(int i = 0; i < screenBounds.length; i++)
      {
         ScreenBounds screen = screenBounds[i];
         // Only y is clamped, and only for screens whose column holds the pointer's x; if none
         // does, y is left unchanged.
         if(location.x >= screen.left && location.x < screen.right)
         {
            // Example: minY=0, maxY=1040 and y=-20 give y=0.
            y = Math.max(Math.min(y, screen.maxY), screen.minY);
         }
      }

      frame.setLocation(x, y);
   }

   public void mouseMoved(MouseEvent e)
   {
   }

   public void mouseReleased(MouseEvent e)
   {
      if(source != null)
      {
         source.removeMouseMotionListener(this);
         source = null;
      }

      // Clearing the screens also makes any stray drag event before the next press return early.
      screenBounds = null;
   }
}
