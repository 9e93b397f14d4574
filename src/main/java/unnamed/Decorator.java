package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * Piece drawn over a widget by its appearance, shown only in the appearance state it carries.
 */
public interface Decorator {
   /**
    * This is the appearance the decorator is drawn over.
    */
   void setDecoratorAppearance(Appearance appearance);

   /**
    * The appearance state in which the decorator shows.
    */
   String getState();

   void setState(String state);

   String getLabel();

   boolean isEnabled();

   void setEnabled(boolean enabled);

   /**
    * Whether the decorator may be taken off its appearance.
    */
   boolean isRemovable();

   /**
    * What the decorator draws, or null while it draws nothing.
    */
   Entity getEntity();

   /**
    * Places the decorator with the widget's world transform and the appearance's offset.
    */
   void applyTransform(Matrix44 worldMatrix, int offsetX, int offsetY, int offsetZ);
}
