/*
 * Adds a sprite entity to the effect group built by the base holder. createGroup creates the
 * sprite, sizes it by attack level, binds it to the shared loadable state and leaves it hidden.
 * setActive decides whether it is shown. reset releases the sprite. createGroup must run before
 * setActive or reset, because both dereference spriteEntity, and reset must run before the next
 * createGroup.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

import org.apache.log4j.Logger;

class SpriteEffect extends Entity3DHolder {
   private static final Logger LOG = Logger.getLogger(SpriteEffect.class);
   private Entity3D spriteEntity;

   @Override
   public void reset() {
      super.reset();
      // Setting the field to null after release lets the next createGroup pass its assertion.
      this.spriteEntity.release();
      this.spriteEntity = null;
   }

   @Override
   public EntityGroup createGroup(ActionResult attack) {
      EntityGroup effect = super.createGroup(attack);
      GLGeometrySprite sprite = GLGeometrySprite.FACTORY.newInstance();
      // Each attack level adds 8, so level 2 gives h = 64 and w = 48.
      int h = 48 + attack.getLevel() * 8;
      int w = h - 16;
      // The -24 and 48 arguments are fixed; only w and h vary with the level.
      sprite.setBounds(w, -24.0F, 48, h);
      sprite.setColor(0.5F, 0.5F, 0.5F, 1.0F);
      sprite.setTextureCoordinates(0.0F, 0.0F, 1.0F, 1.0F);

      // This check runs only when assertions are enabled. It catches a second createGroup without
      // a reset in between.
      assert this.spriteEntity == null;

      this.spriteEntity = Entity3D.FACTORY.newInstance();
      this.spriteEntity.addGeometry(sprite, RenderResources.getInstance().spriteTexture, Material.WHITE);
      sprite.removeReference();
      this.spriteEntity.bindProperties(ServiceLocator.getServices().getLoadable(), SpriteConstants.PARAM_X, SpriteConstants.PARAM_Y);
      this.spriteEntity.setRenderLayer(RenderLayers.LAYER_DEFAULT);
      this.spriteEntity.setRenderFlag(RenderFlags.DEFAULT_FLAG);
      // The sprite starts hidden until setActive(true) is called.
      this.spriteEntity.setVisible(false);
      effect.addChild(this.spriteEntity);
      return effect;
   }

   @Override
   public void setActive(boolean active) {
      if (active) {
         AbstractLoadable state = ServiceLocator.getServices().getLoadable();
         // When active, the sprite is shown only if the loadable state has no PARAM_ACTIVE index.
         this.spriteEntity.setVisible(!state.hasIndex(SpriteConstants.PARAM_ACTIVE));
      } else {
         this.spriteEntity.setVisible(false);
      }

   }
}
