/*
 * Shifts a target particle by a fixed offset vector, with the offsets set once at construction.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class ParticleOffsetModifier
  extends ParticleModifier
{
  public final float offsetX;
  public final float offsetY;
  public final float offsetZ;
  
  public ParticleOffsetModifier(float offsetX, float offsetY, float offsetZ)
  {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.offsetZ = offsetZ;
  }
  
  @Override
  public void applyForce(float time, Particle source, Particle target, ParticleSystem system)
  {
    // The shift ignores time, so offsetX 0.5 applied twice moves posX by 1.0.
    target.posX += offsetX;
    target.posY += offsetY;
    target.posZ += offsetZ;
  }
}
