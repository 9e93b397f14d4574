/*
 * Base for isometric particle systems. It draws the particle tree into the system's geometry
 * meshes through a RenderContext, holds the sort keys used for ordering, and maps its world
 * position onto isometric coordinates. render() fetches the lit colour and scales its alpha by the
 * opacity. It then clears every mesh's vertex buffer and records the position used. Finally it
 * walks the tree from the root, projecting each drawn particle to screen and appending a quad
 * until the buffer fills. Pool checkout clears the screen index entry, restores defaults and
 * re-enables the system; disposal registers it with Engine.systems.
 */
package com.bratenor.baseImpl.graphics.isometric.particles;

import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;
import com.bratenor.framework.graphics.engine.particleSystem.Emitter;
import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;
import com.bratenor.xulor2.graphics.XulorParticleSystem;

import unnamed.ValueStore;
import unnamed.RenderContext;
import unnamed.MathUtil;
import unnamed.ParticleBuffer;
import unnamed.ScreenElementIndex;
import unnamed.Engine;
import unnamed.SampleSource;
import unnamed.Subtype;
import unnamed.RenderLayers;
import unnamed.CellRect;
import unnamed.Hit;
import unnamed.ProjectionUtils;

public abstract class IsoParticleSystem extends XulorParticleSystem implements ValueStore, SampleSource, Subtype
{
   /**
    * Cell range from -512 to 512 on both axes; each instance keeps its own copy in bounds.
    */
   public static final CellRect DEFAULT_BOUNDS = new CellRect(-512, 512, -512, 512);
   private short subSortKey;
   private int sortKey;
   private byte priority;
   private final CellRect bounds = new CellRect(DEFAULT_BOUNDS);
   private boolean enabled = true;
   /** Scale the system is displayed at; 0 or less hides it. */
   protected float displayScale = 1.0F;
   /** Opacity the system is drawn at over its lighting colour's alpha (1: as lit). */
   private float opacity = 1.0F;
   /** Position of the last drawing pass, and the altitude offset applied to it. */
   protected float lastX;
   protected float lastY;
   protected float lastZ;
   protected float altitudeOffset;
   /** Screen bounds of the quads appended in the last drawing pass. */
   protected int minX;
   protected int minY;
   protected int maxX;
   protected int maxY;

   protected IsoParticleSystem(boolean loop)
   {
      super(loop);
      // A new system starts outside the screen index, so isRegistered is false until it is added.
      ScreenElementIndex.clear(this);
   }

   /**
    * The opacity the system is drawn at (0 to 1), multiplying the alpha of its lighting colour.
    */
   public void setOpacity(float opacity)
   {
      this.opacity = opacity;
   }

   public float getOpacity()
   {
      return this.opacity;
   }

   public void render(RenderContext ctx)
   {
      int numMeshes = this.getGeometryCount();
      if(numMeshes != 0)
      {
         this.setColor(ctx.getColorProvider().getColor(this));
         // Example: a lit alpha of 0.8 at opacity 0.5 draws at 0.4.
         this.color[3] *= this.opacity;
         // Below 0.004 alpha nothing is drawn, and the vertex buffers and last position keep their
         // values from the previous pass.
         if(!(this.color[3] < 0.004F))
         {
            ctx.beginRender(this, this.displayScale > 0.0F);

            // Clearing every buffer first means only this pass's quads are flushed.
            for(int i = 0; i < numMeshes; ++i)
            {
               ((GeometryMesh)this.getGeometry(i)).getVertexBuffer().clear();
            }

            float x = this.getX();
            float y = this.getY();
            float z = this.getZ();
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.altitudeOffset = 0.0F;
            // Start inverted so any appended quad narrows them; if none is appended they stay at
            // these extremes.
            this.minX = 2147483647;
            this.minY = 2147483647;
            this.maxX = -2147483648;
            this.maxY = -2147483648;
            float offsetX;
            float offsetY;
            float offsetZ;
            // A frozen system's particles are offset by its current position at draw time;
            // otherwise they are drawn at their stored positions.
            if(this.frozen)
            {
               offsetX = x;
               offsetY = y;
               offsetZ = z;
            }
            else
            {
               offsetX = 0.0F;
               offsetY = 0.0F;
               offsetZ = 0.0F;
            }

            this.renderParticle(this.rootParticle, offsetX, offsetY, offsetZ, ctx, 0);
            this.flushBuffers();
            this.currentMesh = null;
         }
      }
   }

   public final int countParticles()
   {
      return this.countParticles(this.rootParticle);
   }

   /**
    * Recurses through every emitter's particle buffer. The root itself is never counted, and a
    * particle counts only when its angle is above 0.004, the same test renderParticle uses to draw
    * a quad.
    */
   private int countParticles(Particle particle)
   {
      int count = 0;
      if(particle == null)
      {
         return count;
      }
      else
      {
         if(particle != this.rootParticle && particle.angle > 0.004F)
         {
            ++count;
         }

         Emitter[] childEmitters = particle.childEmitters;
         if(childEmitters == null)
         {
            return count;
         }
         else
         {
            int emitterIndex = 0;

            for(int emitterCount = childEmitters.length; emitterIndex < emitterCount; ++emitterIndex)
            {
               Emitter emitter = childEmitters[emitterIndex];
               ParticleBuffer particles = emitter.particles;
               if(particles != null)
               {
                  int particleIndex = 0;

                  for(int particlesCount = particles.size(); particleIndex < particlesCount; ++particleIndex)
                  {
                     Particle child = particles.get(particleIndex);
                     count += this.countParticles(child);
                  }
               }
            }

            return count;
         }
      }
   }

   private void renderParticle(Particle particle, float x, float y, float z, RenderContext ctx, int depth)
   {
      if(particle != null)
      {
         // Once the buffer is full, this particle and its whole subtree are skipped, so later
         // branches draw nothing.
         if(!this.isBufferFull())
         {
            if(particle != this.rootParticle && particle.angle > 0.004F)
            {
               Hit result = ProjectionUtils.toScreen(ctx, particle.posX + x, particle.posY + y, particle.posZ + z);
               this.appendParticleQuad(particle, result.x, result.y);
            }

            Emitter[] childEmitters = particle.childEmitters;
            if(childEmitters != null)
            {
               int emitterIndex = 0;

               for(int emitterCount = childEmitters.length; emitterIndex < emitterCount; ++emitterIndex)
               {
                  Emitter emitter = childEmitters[emitterIndex];
                  ParticleBuffer particles = emitter.particles;
                  if(particles != null)
                  {
                     float ox;
                     float oy;
                     float oz;
                     // Children of a frozen template are placed relative to their parent particle
                     if(!emitter.template.frozen)
                     {
                        ox = x;
                        oy = y;
                        oz = z;
                     }
                     else
                     {
                        ox = x + particle.posX;
                        oy = y + particle.posY;
                        oz = z + particle.posZ;
                     }

                     int particleIndex = 0;

                     for(int particlesCount = particles.size(); particleIndex < particlesCount; ++particleIndex)
                     {
                        Particle child = particles.get(particleIndex);
                        this.renderParticle(child, ox, oy, oz, ctx, depth + 1);
                     }
                  }
               }

            }
         }
      }
   }

   @Override
   public final int readCount()
   {
      return this.sortKey;
   }

   @Override
   public final short readShort()
   {
      return this.subSortKey;
   }

   @Override
   public final void write(int sortKey, short subSortKey)
   {
      this.sortKey = sortKey;
      this.subSortKey = subSortKey;
   }

   public final byte getPriority()
   {
      return this.priority;
   }

   public final void setPriority(byte priority)
   {
      this.priority = priority;
   }

   @Override
   public void disposeSystem()
   {
      super.disposeSystem();
      Engine.systems.register(this);
   }

   @Override
   public float getIsoLeft()
   {
      // Isometric axes: x = 3, y = 1 gives left 2 and top -4.
      return this.getX() - this.getY();
   }

   @Override
   public float getIsoTop()
   {
      return -(this.getX() + this.getY());
   }

   @Override
   public float getHeightInTiles()
   {
      // Example: z 9.6 is 2 tiles.
      return this.getZ() / 4.8F;
   }

   @Override
   public boolean isFlat()
   {
      return false;
   }

   @Override
   public int getRenderLayer()
   {
      // The render layer is the sort key last stored by write().
      return this.readCount();
   }

   @Override
   protected void onCheckOut()
   {
      super.onCheckOut();
      // Clearing the index entry on checkout leaves a recycled system unregistered until it is
      // added again.
      ScreenElementIndex.clear(this);
      this.resetDefaults();
      this.enabled = true;
   }

   public boolean isRegistered()
   {
      return !ScreenElementIndex.isCleared(this);
   }

   public int getRenderOrder()
   {
      // Looping systems use the APS layer and non-looping ones APS_FRONT.
      return this.looping?(int)RenderLayers.APS.getLayer():(int)RenderLayers.APS_FRONT.getLayer();
   }

   public boolean checkVisible(RenderContext context)
   {
      // Hands the rounded x and y, the floored z and the render order to the context's view test.
      return context.isInView(this, this, this.getFirstInt(), this.getSecondInt(), this.getFirstShort(), this.getRenderOrder(), true);
   }

   @Override
   public int getFirstInt()
   {
      return MathUtil.roundToInt(this.getX());
   }

   @Override
   public int getSecondInt()
   {
      return MathUtil.roundToInt(this.getY());
   }

   @Override
   public short getFirstShort()
   {
      return (short)MathUtil.floorToInt(this.getZ());
   }

   @Override
   public void fillFloats(float[] buffer)
   {
      this.attributeWriter.fillFloats(buffer);
   }

   public CellRect getBounds()
   {
      return this.bounds;
   }

   public boolean isEnabled()
   {
      return this.enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }
}
