/*
 * Non-abstract isometric particle system that adds only a public constructor passing the loop flag
 * on.
 */
package com.bratenor.baseImpl.graphics.isometric.particles;

public class CellParticleSystem extends IsoParticleSystem
{
   public CellParticleSystem(boolean loop)
   {
      super(loop);
   }
}
