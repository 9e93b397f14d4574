package unnamed;

final class StickPositionUpdater implements ElementFilterListener {
   final Window target;

   StickPositionUpdater(Window _Element) {
      this.target = _Element;
   }

   @Override
   public boolean accepts(ActionEvent _Event) {
      Panel2 _Element = this.target.getContainer();
      WindowConfig _StickData = this.target.getStickData();
      SnapDirection _Layout = _StickData != null ? _StickData.getLayout() : null;
      int x;
      int y;
      // Without a snap layout, the window is clamped inside its container. A container 800 wide
      // with a window 200 wide keeps x in 0..600.
      if (_Layout == null || _Layout == SnapDirection.NONE) {
         x = MathUtil.clampInt(this.target.getX(), 0, _Element.getWidth() - this.target.getWidth());
         y = MathUtil.clampInt(this.target.getY(), 0, _Element.getHeight() - this.target.getHeight());
      } else {
         x = _Layout.getAlignedX(this.target.getX(), this.target);
         y = _Layout.getAlignedY(this.target.getY(), this.target);
      }

      this.target.setPosition(x, y);
      // Repositions as a side effect and always reports false.
      return false;
   }
}
