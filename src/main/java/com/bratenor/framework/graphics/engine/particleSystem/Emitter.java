/*
 * Runs one particle layer. Each update advances the emitter clock, prunes dead particles and
 * spawns a new batch when canSpawn allows. It then moves a separate source particle by the
 * source's forces and modifiers, runs the layer's modifiers on a fixed 0.03 step, and applies the
 * forces and per-particle motion every frame. Particles may own child emitters, and spawn,
 * setPaused, reset, clear and isAlive all recurse into them. A template must be set before update,
 * canSpawn or a non-null setSource runs, because all of these read it. Instances are pooled
 * through the nested factory, and clear() runs on construction and on release.
 */
package com.bratenor.framework.graphics.engine.particleSystem;

import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.EmitterSource;
import unnamed.LightEffect;
import unnamed.MathUtil;
import unnamed.ParticleBase;
import unnamed.ParticleBuffer;
import unnamed.ParticleLayer;
import unnamed.ParticleModifier;
import unnamed.PooledObject;

public class Emitter extends PooledObject
{
	/**
	 * Shared factory that builds emitters through the package-private constructor.
	 */
	public static final ObjectFactory factory = new ObjectFactory();
	
	public ParticleLayer template;

/* EMITTER SOURCE */

    public EmitterSource source;
    /**
     * Stands for the source itself. setSource creates it and returns it to the pool, and update
     * moves it with the source's forces and modifiers.
     */
    public Particle sourceParticle;
    /**
     * Effect made by the source, registered in setSource and unregistered when the source changes
     * or in releaseHandle.
     */
    private LightEffect handle;

/* RUNTIME VALUES */

    public float elapsed;
    /**
     * Leftover time toward the next fixed 0.03 modifier step. It only grows while the buffer holds
     * particles.
     */
    public float stepAccumulator;
    /**
     * Time banked toward the next batch. One interval plus offset is subtracted per spawned batch.
     */
    public float spawnAccumulator;
    /**
     * Random extra delay (spawnJitter times a random factor) added to the next interval and
     * redrawn on every batch.
     */
    private float spawnOffset = 0.0F;
    
    public boolean started;
    public boolean paused;

/* NESTING VALUES */

    public Particle parentParticle;

/* RESOURCES */

    public ArrayList<GeometryMesh> meshes;

    /**
     * Created lazily by the first spawn with capacity template.maxParticles. It is null before
     * that and again after clear.
     */
    public ParticleBuffer particles;

    Emitter()
    {
        // In a fresh object source is null, so setSource(null) inside clear returns at once.
        this.clear();
    }

/* PROCESS */

	public void setTemplate(ParticleLayer template)
    {
        this.template = template;
        // Must follow the assignment above, since setSource calls template.initSource.
        this.setSource(template.source);
    }

    public void update(ParticleSystem system, float delta)
    {
        // This clock drives the delay and stopTime checks in canSpawn and isDelayed.
        this.elapsed += delta;

        if (this.particles != null)
        {
            int count = this.particles.size();
            for(int i = 0; i < count; i++)
            {
                Particle p = this.particles.get(i);

                if (!p.isAlive())
                {
                    // release frees the particle's child emitters and their meshes before the
                    // particle itself goes back to the pool.
                    p.release(system);
                    p.returnToPool();
                    particles.remove(i);
                }
            }
            particles.compact();
        }

        // Spawning follows pruning, so new particles take slots freed this frame.
        if (this.canSpawn())
        {
            this.spawn(system, delta);
        }

        if (this.source != null)
        {
            if (this.source.hasForces())
            {
                int forceCount = this.source.getForceCount();

                for(int i = 0; i < forceCount; i++)
                {
                    this.source.getForce(i).updateParticle(delta, this.parentParticle, this.sourceParticle, system);
                }
            }

            if (this.source.hasModifiers())
            {
                int modCount = this.source.getModifierCount();

                for(int i = 0; i < modCount; i++)
                {
                    // Source modifiers always receive 0.03, whatever delta is, once per frame.
                    this.source.getModifier(i).updateParticle(0.03F, this.parentParticle, this.sourceParticle, system);
                }
            }

            // Only reached with a source set, which is when setSource created the handle.
            this.handle.updateParticle(delta, this, system);
        }

        // No batch has ever spawned, so there is nothing to move.
        if (this.particles == null) return;

        ParticleBuffer buf = this.particles;
        int count = buf.size();

        // Modifiers run on a fixed 0.03 step
        if (this.template.hasModifiers())
        {
            // Time is banked only while particles exist, so an empty emitter does not build up a
            // burst of steps.
            if (count != 0) this.stepAccumulator += delta;

            int modCount = this.template.getModifierCount();

            // With the accumulator at 0 and delta 0.07, two steps run and 0.01 remains.
            while (this.stepAccumulator >= 0.03F)
            {
                for(int i = 0; i < count; i++)
                {
                    // Modifiers see the fixed-step age as elapsed time,
                    // the real elapsed time is restored afterwards
                    Particle p = buf.get(i);
                    float age = p.elapsed;
                    p.elapsed = p.age;

                    // Particles whose fixed-step age is past their lifetime skip the modifiers,
                    // but their age still advances.
                    if (p.age <= p.lifetime)
                        for(int mod = 0; mod < modCount; mod++)
                        {
                            this.template.getModifier(mod).updateParticle(0.03F, this.parentParticle, p, system);
                        }

                    p.age += 0.03F;
                    p.elapsed = age;
                }
                this.stepAccumulator -= 0.03F;
            }
        }

        if (this.template.hasForces())
        {
            int forceCount = this.template.getForceCount();
            for(int mod = 0; mod < forceCount; mod++)
            {
                ParticleModifier f = this.template.getForce(mod);

                // Each force walks the particles from last to first and stops at the first one for
                // which it returns true.
                for(int i = count - 1; i >= 0; i--)
                {
                    if (f.updateParticle(delta, this.parentParticle, buf.get(i), system)) break;
                }
            }

            // Motion runs after the forces, so any velocity change applies in this same frame.
            for(int i = 0; i < count; i++)
            {
                buf.get(i).update(system, delta);
            }
        }
        else
        {
            for(int i = 0; i < count; i++)
            {
                buf.get(i).update(system, delta);
            }
        }
    }

/* QUERY */

    public boolean isAlive()
    {
        // While still in its delay the emitter counts as alive, even with no particles.
        if (this.isDelayed()) return true;

/* EMITTER SPAWNS OR STILL HAS PARTICLES?*/

        if (this.canSpawn()) return true;
        if (this.particles == null) return false;

        ParticleBuffer buf = this.particles;
        int count = buf.size();

        for(int i = 0; i < count; i++)
        {
            Particle p = buf.get(i);

            // Any unexpired particle keeps the emitter alive. An expired one still does while one
            // of its child emitters is alive.
            if (p.elapsed < p.lifetime)
                return true;

        /* LOOK FOR CHILD EMITTERS */

            if (p.hasChildEmitters())
            {
                Emitter[] childEmitters = p.childEmitters;
                for (Emitter e : childEmitters)
                    if (e.isAlive()) return true;
            }
        }

        return false;
    }

    private boolean isDelayed()
    {
        return this.elapsed < this.template.delay;
    }

    public boolean canSpawn()
    {
        // A child emitter does not spawn until its parent particle has advanced past zero elapsed
        // time.
        if (this.parentParticle != null && this.parentParticle.elapsed <= 0) return false;
        if (this.paused) return false;
        if (!this.started) return false;
        if (this.elapsed < this.template.delay) return false;
        // A stopTime of 0 means spawning never stops.
        if (this.template.stopTime != 0 && this.elapsed > this.template.stopTime) return false;

        return true;
    }

    /**
     * The first call creates the buffer and spawns at once. Later calls wait until the accumulator
     * reaches the interval plus offset and the buffer has room. Example: interval 0.5, offset 0.1,
     * accumulator 0.65 spawns one batch and leaves 0.05. At most one batch is spawned per call.
     */
    public void spawn(ParticleSystem system, float delta)
    {
        // An interval of 0 turns spawning off.
        if (this.template.spawnInterval == 0) return;
        ParticleBuffer buf;
        
        this.spawnAccumulator += delta;

        float spawnTime = this.template.spawnInterval + this.spawnOffset;

        if (this.particles == null)
        {
            this.particles = buf = new ParticleBuffer(this.template.maxParticles);
        }
        else
        {
            buf = this.particles;

            if (this.spawnAccumulator < spawnTime) return;

            if (buf.isFull()) return;
            this.spawnAccumulator -= spawnTime;
        }

        this.spawnOffset = this.template.spawnJitter * MathUtil.randomFloat();

        for(int i = 0; i < this.template.spawnCount; i++)
        {
            int index = this.template.pickBaseIndex();
            // Entries with no valid base index, base or created particle are skipped, so a batch
            // can come out smaller than spawnCount.
            if (index < 0) continue;

            ParticleBase base = this.template.particleBases.get(index);
            if (base == null) continue;

            Particle p = base.createParticle(system);
            if (p == null) continue;

            buf.add(p);
            // typeIndex and owner are set before setupParticle and finishParticle run.
            p.typeIndex = index;
            p.owner = this;

            this.template.setupParticle(system, this.parentParticle, p);
            base.finishParticle(p);

            if (p.hasChildEmitters())
            {
                for (Emitter e : p.childEmitters)
                {
                    // Child emitters of the new particle get their spawn call in the same frame if
                    // canSpawn allows.
                    if (e.canSpawn()) e.spawn(system, delta);
                }
            }

            // The batch stops as soon as the buffer fills.
            if (buf.isFull()) return;
        }
    }

    public void setPaused(boolean paused)
    {
        // The flag reaches the child emitters of particles present now.
        this.paused = paused;

        if (this.particles == null) return;

    /* LOOK FOR CHILD EMITTERS */

        ParticleBuffer buf = this.particles;
        int count = buf.size();

        for(int i = 0; i < count; i++)
        {
            Particle p = buf.get(i);
            
            if (p.hasChildEmitters())
            {
            	int len = p.childEmitters.length;
                for (int l=0; l<len; ++l)
                    p.childEmitters[l].setPaused(paused);
             }
        }
    }

    /**
     * Returns all particles but keeps the buffer, zeroes the source particle's motion and life,
     * and restarts the clock. stepAccumulator and spawnOffset are kept.
     */
    public void reset()
    {
        if (this.particles != null)
        {
            int count = this.particles.size();
            for(int i = 0; i < count; i++)
            {
                Particle p = this.particles.get(i);

            /* LOOK FOR CHILD EMITTERS */
            if (p.hasChildEmitters())
                for(Emitter e : p.childEmitters)
                    e.reset();

                p.returnToPool();
            }
            this.particles.clear();
        }

        if (this.sourceParticle != null)
        {
            this.sourceParticle.posX = 0;
            this.sourceParticle.posY = 0;
            this.sourceParticle.posZ = 0;
            this.sourceParticle.velocityX = 0;
            this.sourceParticle.velocityY = 0;
            this.sourceParticle.velocityZ = 0;
            this.sourceParticle.elapsed = 0;
            this.sourceParticle.lifetime = 0;
        }

        this.elapsed = 0;
        this.started = true;
        this.paused = false;
        this.spawnAccumulator = 0;
    }

    /**
     * Goes further than reset. It drops the buffer and meshes, detaches the source (unregistering
     * its effect and pooling the source particle), and forgets the parent and the template.
     */
    public void clear()
    {
        if (particles != null)
        {
            int count = particles.size();

            for(int i = 0; i < count; i++)
            {
                Particle p = particles.get(i);

            /* LOOK FOR CHILD EMITTERS */

                if (p.hasChildEmitters())
                    for(Emitter e : p.childEmitters)
                        e.clear();

                p.returnToPool();
            }

            particles.clear();
            particles = null;
        }

        if (meshes != null)
        {
            meshes.clear();
            meshes = null;
        }

        this.setSource((EmitterSource) null);

        this.elapsed = 0;
        this.stepAccumulator = 0;
        this.started = true;
        this.paused = false;
        this.spawnAccumulator = 0;
        this.spawnOffset = 0;

        this.parentParticle = null;
        this.template = null;
    }
    
    /**
     * Unregisters the effect but leaves source and sourceParticle in place.
     */
    public void releaseHandle()
    {
    	if(source != null && handle != null)
    	{
    		handle.unregister();
    		handle = null;
    	}
    }

/* SOURCE */

    public void setSource(EmitterSource source)
    {
        // Setting the same source again is a no-op, so its effect is not created twice.
        if (source == this.source) return;

        if (this.handle != null)
        {
            this.handle.unregister();
            this.handle = null;

            // The old source particle is only returned when a handle existed.
            sourceParticle.reset();
            sourceParticle.returnToPool();
            sourceParticle = null;
        }
        this.source = source;

        if (this.source != null)
        {
            this.handle = this.source.createEffect();
            this.handle.register();

            this.sourceParticle = this.source.createSourceParticle();
            // template must already be set here.
            this.template.initSource(this.parentParticle, this.sourceParticle);
            
            // Makes the source particle's lifetime 0.1 shorter than initSource set it.
            this.sourceParticle.lifetime -= 0.1f;
            this.sourceParticle.parent = this.parentParticle;
        }
    }

/* POOLABLE IMPL */

    @Override
    protected void onAcquire()
    {
    }

    @Override
    protected void onRelease()
    {
        // A pooled emitter holds no particles, meshes, source or template.
        this.clear();
    }

	public static final class ObjectFactory
	extends AbstractObjectFactory<Emitter>
	{

		public ObjectFactory()
		{
		    super(Emitter.class);
		}

		@Override
		public Emitter create()
		{
		    return new Emitter();
		}

	}
}
