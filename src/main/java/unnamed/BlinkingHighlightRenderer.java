/*
 * Alternates on successive handle calls between pushing a scissor clip over the target widget's
 * content area and popping it again, so each pair of calls brackets drawing with that clip. The
 * visible flag records which half comes next. The ScissorStack and GlStateCache singletons are
 * shared state, so the push and pop halves must stay paired.
 */
package unnamed;

public class BlinkingHighlightRenderer extends NullHandler {
   private final PlacedWidget target;
   private boolean visible = true;

   public BlinkingHighlightRenderer(PlacedWidget target) {
      this.target = target;
   }

   @Override
   public void handle(DeviceRenderer renderer) {
      // Returning before the toggle keeps visible unchanged, so a widget with no container neither
      // pushes nor pops.
      if(target.getContainer() == null) {
         return;
      }

      if(visible) {
         Rectangle2 clip = Rectangle2.create(target.getScreenX()+target.getAppearance().getLeftInset(), target.getScreenY()+target.getAppearance()
                         .getBottomInset(), target.getAppearance().getContentWidth(), target.getAppearance().getContentHeight());
         Translator.getInstance().getRootWindow().transform(clip);
         ScissorStack.getInstance().push(clip);
         clip = ScissorStack.getInstance().peek();
         GlStateCache.getInstance().setScissorEnable(true);
         // The scissor passed to GL is one pixel wider and taller than the clip on top of the
         // stack.
         GlStateCache.getInstance().setScissor(clip.getX(), clip.getY(), clip.getWidth()+1, clip.getHeight()+1);
         GlStateCache.getInstance().apply(renderer);
      } else {
         // Popping restores whatever clip was active before the matching push, or none.
         ScissorStack.getInstance().pop();
         Rectangle2 rect = ScissorStack.getInstance().peek();
         // With nothing left on the stack, scissor testing is switched off.
         if(rect != null) {
            GlStateCache.getInstance().setScissorEnable(true);
            GlStateCache.getInstance().setScissor(rect.getX(), rect.getY(), rect.getWidth()+1, rect.getHeight()+1);
            GlStateCache.getInstance().apply(renderer);
         } else {
            GlStateCache.getInstance().setScissorEnable(false);
            GlStateCache.getInstance().apply(renderer);
         }
      }

      // Flipping here makes the next call undo what this one did.
      visible = !visible;
   }
}
