package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * Base of the pieces that skins add to an appearance: each keeps the appearance it decorates,
 * the state in which it shows, and the world transform and offset the appearance gives it.
 */
public abstract class DecoratorElement extends AppearanceElement implements Decorator {

   protected Entity entity;
   /**
    * This starts as identity, so a piece never given a transform draws untransformed.
    */
   protected final Matrix44 worldTransform = Matrix44.createIdentity();
   protected int transformOffsetX;
   protected int transformOffsetY;
   protected int transformOffsetZ;

   @Override
   public Entity getEntity() {
      return entity;
   }

   @Override
   public void applyTransform(final Matrix44 worldMatrix, final int offsetX, final int offsetY, final int offsetZ) {
      // A null matrix keeps the previous transform, while the offsets are still replaced.
      if (worldMatrix != null) {
         worldTransform.copyFrom(worldMatrix);
      }
      transformOffsetX = offsetX;
      transformOffsetY = offsetY;
      transformOffsetZ = offsetZ;
   }

   /**
    * Places the piece inside the given area, y upward; pieces without a size of their own have
    * nothing to place.
    */
   public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
   }

   /**
    * Turning a piece on or off changes what its widget draws.
    */
   @Override
   public void setEnabled(final boolean enabled) {
      // Only a real change touches the flag and asks the appearance to rebuild its meshes; setting
      // the same value does nothing.
      if (this.enabled != enabled) {
         super.setEnabled(enabled);
         // Without an appearance, only the flag changes.
         if (decoratorAppearance != null) {
            decoratorAppearance.setNeedsToResetMeshes();
         }
      }
   }

   @Override
   public void resetDefaults() {
      // Only the offsets go back to zero; the world transform is kept as it was.
      super.resetDefaults();
      transformOffsetX = 0;
      transformOffsetY = 0;
      transformOffsetZ = 0;
   }
}
