/*
 * Animates an effect target each update: eases its vertical offset, centres its first sprite
 * horizontally, and fades its colour alpha.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

public class SpriteBounceEffect implements EffectTargetBehaviour {

   @Override
   public void update(EffectTarget target, int delta) {
      int elapsed = target.getElapsed();
      int duration = target.getDuration();
      GLGeometrySprite sprite = (GLGeometrySprite)target.getEntity().getComponent(0);
      target.setYOffset((int)EffectTarget.interpolate((float)elapsed, 60.0F, 60.0F, (float)duration));
      // A negative half width centres the sprite on the target's position.
      target.setXOffset(-sprite.getWidth() / 2);
      target.markDirty();
      float fadeDuration = (float)duration * 0.8F;
      // Elapsed is capped at 80% of duration, so alpha freezes after that point; duration 1000
      // caps elapsed at 800; clamping keeps alpha within 0..1.
      float alpha = MathUtil.clamp(EffectTarget.interpolate(Math.min((float)elapsed, fadeDuration), 20.0F, -20.1F, fadeDuration), 0.0F, 1.0F);
      target.getEntity().setColor(1.0F, 1.0F, 1.0F, alpha);
   }
}
