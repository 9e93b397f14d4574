package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * Decorator that is processed once per frame: before the scene is drawn (pre-processing) and
 * after (post-processing), each only while it has asked for it.
 */
public abstract class BaseParticleElement extends DecoratorElement {

   protected boolean needsToPreProcess;
   protected boolean needsToPostProcess;

   public void setNeedsToPreProcess() {
      needsToPreProcess = true;
   }

   public void setNeedsToPostProcess() {
      needsToPostProcess = true;
   }

   public boolean isNeedsToPreProcess() {
      return needsToPreProcess;
   }

   public boolean isNeedsToPostProcess() {
      return needsToPostProcess;
   }

   /**
    * Runs the pending pre-processing; returns true, as the element stays alive.
    */
   public boolean preProcess(final int numFrames) {
      needsToPreProcess = false;
      return true;
   }

   /**
    * Post-processing runs every frame while asked for; returns true while the element stays
    * alive.
    */
   public boolean postProcess(final int deltaTime) {
      return true;
   }

   /**
    * Places the element in the space its widget gives, less the widget's insets.
    */
   public void layout(final Dimension availSpace, final Insets margin, final Insets padding, final Insets border) {
      final int left = margin.left + border.left + padding.left;
      final int bottom = margin.bottom + border.bottom + padding.bottom;
      final int right = margin.right + border.right + padding.right;
      final int top = margin.top + border.top + padding.top;
      layout(left, bottom, Math.max(0, availSpace.width - left - right), Math.max(0, availSpace.height - bottom - top));
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      needsToPreProcess = false;
      needsToPostProcess = false;
   }
}
