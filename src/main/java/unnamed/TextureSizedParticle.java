/*
 * A particle emitter definition that adds drag, spread, lifetime range and emission rate and delay
 * fields to ParticleBase. In an editable system it first reloads the texture's size from the edit
 * helper, and it yields no particle while that image is unavailable. It never reports itself as a
 * sequence.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class TextureSizedParticle extends ParticleBase
{
   public float drag;
   public float spread;
   public float lifeMin;
   public float lifeMax;
   public float emitRate;
   public float emitDelay;

   public TextureSizedParticle(int helperId, float time, float aX, float aY, float velocityX, float velocityY, float velocityZ, boolean lastParticle, float startSize, float endSize, float startAlpha, float endAlpha, float startRed, float startGreen, float startBlue, float endRed, float endGreen, float endBlue)
   {
      super(helperId, time, aX, aY, velocityX, velocityY, velocityZ, lastParticle, startSize, endSize, startAlpha, endAlpha, startRed, startGreen, startBlue, endRed, endGreen, endBlue);
   }

   /**
    * Values read after the constructor's by SpellStateCodec.
    */
   public void setRange(float drag, float spread, float lifeMin, float lifeMax)
   {
      this.drag = drag;
      this.spread = spread;
      this.lifeMin = lifeMin;
      this.lifeMax = lifeMax;
   }

   public void setScale(float emitRate, float emitDelay)
   {
      this.emitRate = emitRate;
      this.emitDelay = emitDelay;
   }

   @Override
   public Particle createParticle(ParticleSystem system)
   {
      // The refresh runs only when the system is editable and the texture is marked dirty.
      // Otherwise creation goes straight to the parent.
      if (system.isEditable() && m_textureDirty)
      {
         if (!refreshTextureSize(system))
         {
            // No image yet means no particle. The dirty flag stays set, so the next call tries
            // again.
            return null;
         }
      }

      return super.createParticle(system);
   }

   @Override
   public boolean isSequence()
   {
      return false;
   }

   public boolean refreshTextureSize(ParticleSystem system)
   {
      // Preconditions that createParticle checks before calling: the texture must be dirty and the
      // system editable.
      assert m_textureDirty : "Texture is already up to date";
      assert system.isEditable();

      RawImage img = system.getEditHelper().getImage(getTextureId());

      if (img == null)
      {
         return false;
      }

      int w = img.getWidth();
      int h = img.getHeight();

      // Example: a 100×60 image padded to 128×64 gives texRight = 100/128 = 0.78125 and texBottom
      // = 60/64 = 0.9375, the part of the padded texture the image covers.
      int sourceBitmapScaledWidth = MathUtil.nextPowerOfTwo(w);
      int sourceBitmapScaledHeight = MathUtil.nextPowerOfTwo(h);

      // Half-extents of the image in pixels; 100×60 gives 50 and 30.
      texScaleU = w * 0.5F;
      texScaleV = h * 0.5F;
      // The float cast avoids integer division, which would give 0 whenever the image is smaller
      // than its padded size.
      texBottom = h / (float) sourceBitmapScaledHeight;
      texRight = w / (float)sourceBitmapScaledWidth;
      // Clearing the flag makes later createParticle calls skip the refresh.
      m_textureDirty = false;

      return true;
   }
}
