/*
 * Weather effect that, while enabled, rewrites one matrix entry of the first transform of each map
 * item's entity on every update. The value comes from an advancing phase plus an offset for each
 * item. Items whose type SpinRules rejects are reset to identity instead.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.transformer.BatchTransformer;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.util.ArrayList;

class SpinningEntityEffect extends WeatherEffect {
   private static final int SEGMENT_COUNT = 18;
   private static final int ENTITY_COUNT = 18;
   private float phase = 0.0F;

   @Override
   void start(RenderContext context) {
      super.start(context);
      this.enabled = true;
   }

   @Override
   void stop() {
      super.stop();
      this.enabled = false;
   }

   @Override
   void update(RenderContext context, float deltaTime, float speed) {
      if (this.enabled) {
         float step = speed * deltaTime;
         // Example: speed 1 and deltaTime 0.1 give step 0.1, amplitude -0.015 and a phase increase
         // of about 0.0175.
         float amplitude = -0.3F * step / 2.0F;
         this.phase += 0.17453292F * step;
         ArrayList items = MapItemStore.getInstance().getItems();
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            this.apply(amplitude, (MapItem)items.get(i));
         }
      }
   }

   private void apply(float amplitude, MapItem item) {
      Entity entity = item.getEntity();
      if (entity != null) {
         BatchTransformer transformer = entity.getBatchTransformer();
         ScaleTransform transform = (ScaleTransform)transformer.getTransform(0);
         Matrix44 matrix = transform.getMatrix();
         if (!SpinRules.appliesTo(item.getType())) {
            // The reset happens only when the matrix is not already identity, so unaffected items
            // are not marked dirty on every update.
            if (!matrix.isIdentity()) {
               matrix.setIdentity();
               transform.markDirty();
               transformer.markDirty();
            }

         } else {
            // The offset grows with the product of the world coordinates, so items at different
            // positions animate out of step. An item at world x or y of 0 gets offset 0.
            float offset = item.getWorldX() * item.getWorldY() * 1.0F * 0.017453292F;
            matrix.setValue(4, amplitude + amplitude * MathUtil.fastSin(this.phase + offset));
            transform.markDirty();
            transformer.markDirty();
         }
      }
   }
}
