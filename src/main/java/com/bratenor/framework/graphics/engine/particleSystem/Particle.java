/*
 * Holds one particle's state: position, velocity, colour, texture coordinates, a fixed-step age
 * the emitter advances for its modifiers, and optional child emitters. update moves the particle
 * linearly, steps a sequence texture and updates the children. isAlive combines the particle's own
 * lifetime with its children's. Particles are pooled: acquiring marks the initial position unset,
 * releasing returns child emitters to the pool and drops the owner and parent links. release frees
 * child emitter resources, while reset only clears and pools the children.
 */
package com.bratenor.framework.graphics.engine.particleSystem;

import com.sun.opengl.util.texture.TextureCoords;

import java.util.ArrayList;

import unnamed.AbstractObjectFactory;
import unnamed.ParticleBase;
import unnamed.ParticleBuffer;
import unnamed.ParticleImageManager;
import unnamed.ParticleLayer;
import unnamed.PooledObject;
import unnamed.SequenceTexture;

public class Particle extends PooledObject
{


    public static final ObjectFactory factory = new ObjectFactory();
    /* MOTION */

    public float posX, posY, posZ;
    /**
     * Set to NaN by initialize on creation and on each acquire.
     */
    public float initialX, initialY, initialZ;
    public float velocityX, velocityY, velocityZ;
    /** The radii of the particle's orbit around its prototype (OrbitParticleUpdater). */
    public float radiusX, radiusY;
    /**
     * Fixed-step age, advanced by the emitter in 0.03 steps separately from elapsed.
     */
    public float age;

    /* STATUS */

    public float elapsed;
    /**
     * A value of Float.MAX_VALUE makes isAlive treat the particle's own life as over.
     */
    public float lifetime;

    /* VISUALS */

    public float sizeStart;
    public float colorRed, colorGreen, colorBlue, colorAlpha;
    public float rotation, angle;

    public float texScaleU, texScaleV;
    public float texOffsetU, texOffsetV;

    public float texTop, texLeft;
    public float texBottom, texRight;

    /** Texture source; a sequence texture updates the texture coordinates on each update. */
    public ParticleBase texture;

    /* CONTROL */

    /**
     * The index, in the emitter's layer, of the base
     * this particle was created from.
     */
    public int typeIndex;

    /** The generating emitter. */
    public Emitter owner;
    /** The parent of this particle. */
    public com.bratenor.framework.graphics.engine.particleSystem.Particle parent;

    /**
     * One entry per layer passed to attachEmitters, in the same order. It is null when there are
     * none.
     */
    public Emitter[] childEmitters;

    /* INTERNAL */

    public boolean attached;

    Particle()
    {
        this.initialize();
    }

    /**
     * Clears each child emitter and returns it to the pool, then drops the texture. Motion and
     * colour fields are left as they are.
     */
    public void reset()
    {
        if (this.childEmitters != null)
        {
            for (Emitter e : this.childEmitters)
            {
                e.clear();
                e.returnToPool();
            }
            this.childEmitters = null;
        }
        this.texture = null;
    }

    public void attachEmitters(ParticleSystem system, ArrayList<ParticleLayer> emitters)
    {
        int count = emitters.size();
        // An existing array is reused and is only allocated when none exists.
        if (this.childEmitters == null) this.childEmitters = new Emitter[count];

        // In edit mode each new emitter is also handed to the edit helper to render.
        if (system.isEditable())
        {
            ParticleImageManager manager = system.getEditHelper();

            for(int i = 0; i < count; i++)
            {
                ParticleLayer base = emitters.get(i);
                Emitter e = base.createEmitter();
                e.parentParticle = this;
                this.childEmitters[i] = e;

                manager.renderEmitter(e);
            }
        }
        else
        {
            for(int i = 0; i < count; i++)
            {
                ParticleLayer base = emitters.get(i);
                Emitter e = base.createEmitter();
                e.parentParticle = this;
                this.childEmitters[i] = e;
            }
        }
    }

    public void update(ParticleSystem system, float delta)
    {
        this.elapsed += delta;
        this.posX += this.velocityX * delta;
        this.posY += this.velocityY * delta;
        this.posZ += this.velocityZ * delta;

        if (this.texture != null && this.texture.isSequence())
        {
            SequenceTexture st = (SequenceTexture) this.texture;
            // Frame coordinates come from delta in milliseconds, so 0.016 s becomes 16.
            TextureCoords coords = st.getFrameCoords((int) (delta * 1000.0f));

            this.texTop = coords.top();
            this.texLeft = coords.left();
            this.texBottom = coords.bottom();
            this.texRight = coords.right();
        }

        if (this.childEmitters == null) return;

        // Children update after this particle's own move, with the same delta.
        for (Emitter e : this.childEmitters)
            e.update(system, delta);
    }

    public boolean isAlive()
    {
        // Life time check
        if (!(this.elapsed <= this.lifetime
                && this.lifetime != Float.MAX_VALUE))
        {
            // Look if children are still active
            if (this.childEmitters != null && this.parent == null)
            {
                // Look for still alive emitters
                for (Emitter e : this.childEmitters)
                {
                    if (e.isAlive()) return true;
                }
            }
            return false;
        }
        
    	return true;
    }

    /**
     * For each child emitter: unregister its effect, give its meshes back to the system, recurse
     * into its particles, then pool the emitter.
     */
    public void release(ParticleSystem system)
    {
        if (this.childEmitters == null) return;

        for(Emitter e : this.childEmitters)
        {
            e.releaseHandle();

            if (e.meshes != null)
            {
                int count = e.meshes.size();
                for(int i = 0; i < count; i++)
                    system.releaseMesh(e.meshes.get(i));

                e.meshes.clear();
            }

            ParticleBuffer emitterParticles = e.particles;
            if (emitterParticles != null)
            {
                int emitterParticleCount = emitterParticles.size();
                for(int i = 0; i < emitterParticleCount; i++)
                {
                    Particle p = emitterParticles.get(i);
                    p.release(system);
                }
            }

            e.returnToPool();
        }

        this.childEmitters = null;
    }
    
    public final boolean hasChildEmitters()     { return this.childEmitters != null; }
    
    /**
     * Returns posX when this particle or its parent is attached, or when it has no parent.
     * Otherwise it returns 0. getY and getZ follow the same rule.
     */
    public float getX()
    {
        if (this.attached) return this.posX;
        
        if (this.parent == null || this.parent.attached) return this.posX;
        
        if (this.parent.attached) return this.parent.getX();
        
        return 0;
    }
    
    public float getY()
    {
        if (this.attached) return this.posY;
        
        if (this.parent == null || this.parent.attached) return this.posY;
        
        if (this.parent.attached) return this.parent.getY();
        
        return 0;
    }
    
    public float getZ()
    {
        if (this.attached) return this.posZ;

        if (this.parent == null || this.parent.attached) return this.posZ;
        
        if (this.parent.attached) return this.parent.getZ();
        
        return 0;
    }
    
    @Override
    protected void onAcquire()
    {
        this.initialize();
    }

    @Override
    protected void onRelease()
    {
        // Unlinks the owner and parent so a pooled particle holds no references to them.
        this.reset();
        this.parent = null;
        this.owner = null;
    }

    private void initialize()
    {
        this.initialX = Float.NaN;
        this.initialY = Float.NaN;
        this.initialZ = Float.NaN;
        this.age = 0;
    }

    public static final class ObjectFactory
    extends AbstractObjectFactory<Particle>
    {

    	public ObjectFactory()
    	{
    	    super(Particle.class);
    	}

    	@Override
    	public Particle create()
    	{
    	    return new Particle();
    	}

    }
}
