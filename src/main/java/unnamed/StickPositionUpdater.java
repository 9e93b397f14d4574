/*
 * Listener that repositions a window after an event, keeping it inside its container when no snap
 * layout is set and otherwise aligning it by the layout.
 */
package unnamed;

final class StickPositionUpdater implements ElementFilterListener {
   final Window target;

   StickPositionUpdater(Window target) {
      this.target = target;
   }

   @Override
   public boolean accepts(ActionEvent event) {
      ContainerWidget container = this.target.getContainer();
      WindowConfig stickData = this.target.getStickData();
      SnapDirection layout = stickData != null ? stickData.getLayout() : null;
      int x;
      int y;
      if (layout == null || layout == SnapDirection.NONE) {
         // E.g. with a container 800 wide, a window 200 wide and x at 700, the clamp bounds are 0
         // and 600, giving 600.
         x = MathUtil.clampInt(this.target.getX(), 0, container.getWidth() - this.target.getWidth());
         y = MathUtil.clampInt(this.target.getY(), 0, container.getHeight() - this.target.getHeight());
      } else {
         x = layout.getAlignedX(this.target.getX(), this.target);
         y = layout.getAlignedY(this.target.getY(), this.target);
      }

      this.target.setPosition(x, y);
      // Always answers false after moving the window.
      return false;
   }
}
