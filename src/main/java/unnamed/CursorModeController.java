/*
 * Keeps the cursor mode UI in step with layer visibility. On a selection it looks up the element
 * at the clip position and asks LayerMaskFade whether that element's key is visible; on refresh it
 * asks about the current key. applyState pushes the result to UiRegistry.CURSOR_MODE only when it
 * differs from the cached flag, and INSTANCE is the shared controller.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import org.apache.log4j.Logger;

public final class CursorModeController implements CellVisitor<Mobile>, RefreshListener
{
   private static final Logger logger = Logger.getLogger(CursorModeController.class);
   public static final CursorModeController INSTANCE = new CursorModeController();

   /**
    * Starts true, so a first result of true makes no setEnabled call, while false does.
    */
   private boolean enabled = true;

   @Override public void onElementSelected(Mobile event, int clipX, int clipY, short layerId)
   {
      DisplayedScreenElement element = Camera.getElementAt(LayerFlags.getFlags(), clipX, clipY, layerId);

      // With no element at that position, the current state is kept unchanged.
      if (element == null) return;

      final boolean nowEnabled = LayerMaskFade.getInstance().isKeyVisible(element.getKey());
      applyState(nowEnabled);
   }

   @Override public void refresh()
   {
      final boolean nowEnabled = LayerMaskFade.getInstance().isCurrentKeyVisible();
      applyState(nowEnabled);
   }

   private void applyState(final boolean nowEnabled)
   {
      if (nowEnabled != enabled)
      {
         UiRegistry.CURSOR_MODE.setEnabled(nowEnabled);
         enabled = nowEnabled;
      }
   }

   public boolean isEnabled()
   {
      return enabled;
   }   

}
