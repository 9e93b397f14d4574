/*
 * Tints every sprite entity it visits with the renderer's shared sprite colour, leaves other
 * entities as they are, and reports each entity as accepted.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;

class SpriteColorVisitor implements Acceptor<Entity> {
   SpriteColorVisitor(Renderer renderer) {
      this.owner = renderer;
   }

   @Override
   public boolean accept(Entity entity) {
      if(entity instanceof EntitySprite) {
         entity.setColor(Renderer.SPRITE_COLOR);
      }

      return true;
   }

   final Renderer owner;
}
