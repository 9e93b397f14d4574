/*
 * Positions a window from a stored point when refreshed, then detaches itself and notifies the
 * stored settings.
 */
package unnamed;

final class WindowPositionRefresher implements WindowRefreshable {
   final Window window;
   final int x;
   final int y;
   final WindowSettings callback;

   WindowPositionRefresher(Window window, int x, int y, WindowSettings callback) {
      this.window = window;
      this.x = x;
      this.y = y;
      this.callback = callback;
   }

   // places the window above the given point, then unregisters itself
   @Override
   public void refresh() {
      // With x 200, y 300 and height 120 the position is (150, 190); height is read at refresh
      // time.
      this.window.setPosition(this.x - 50, this.y + 10 - this.window.getHeight());
      this.window.removeRefreshable(this);
      this.callback.onPositioned();
   }
}
