/*
 * Particle effect settings in which every constructor argument is fixed except the start color and
 * the particle cap. INSTANCE uses defaultFloats and a cap of 100, while create and
 * createWithMaxParticles build new, unshared instances.
 */
package unnamed;

public class ParticleDefaults extends EffectBase {
   public static final ParticleDefaults INSTANCE = new ParticleDefaults();

   public static ParticleDefaults getInstance() {
      return INSTANCE;
   }

   private ParticleDefaults() {
      this(defaultFloats, 100);
   }

   private ParticleDefaults(float[] startColor, int maxParticles) {
      super(-4, -1, EffectType.POINT.createEffect(null, (short) 0), defaultFloat, defaultFloat, defaultFloat, defaultFloat, defaultFloat, defaultFloat, defaultFloat, 0L, null, false, 1, 0.0F, true, true, 0, 0.0F, startColor, 100.0F, 0.0F, false, false, false, false, 0, maxParticles, null, (short) -1, 0.0F, (byte) -1, false, true, true, false, null, false, false, false, false);
   }

   public static ParticleDefaults create(float[] startColor) {
      // Passes 100 for the cap, matching INSTANCE, so only the color differs.
      return new ParticleDefaults(startColor, 100);
   }

   public static ParticleDefaults createWithMaxParticles(float[] startColor, int maxParticles) {
      return new ParticleDefaults(startColor, maxParticles);
   }
}
