/*
 * Runs a particle effect as a 3D entity: a root particle drives the child emitters built from the
 * system's layers, and update advances the particles and the system's lifetime. The system can end
 * right away, after its emitters finish, or after a delay, and disposal returns the root particle
 * to its pool. For drawing, appendParticleQuad writes each particle's rotated quad into static
 * position, colour and texture-coordinate arrays that every instance shares. flushBuffers then
 * copies those arrays into the current mesh's vertex buffer. Visibility changes register the
 * system with NativeBridge or unregister it, recording whether it was inside the scene.
 */
package com.bratenor.framework.graphics.engine.particleSystem;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;
import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.IndexTable;
import unnamed.BlendFactor;
import unnamed.Node;
import unnamed.GlStateCache;
import unnamed.MathUtil;
import unnamed.NativeBridge;
import unnamed.ParticleAttributeWriter;
import unnamed.ParticleImageManager;
import unnamed.ParticleLayer;
import unnamed.PrimitiveType;
import unnamed.DeviceRenderer;
import unnamed.VertexFiller;

public class ParticleSystem extends Entity3D
{
    private static final Logger LOGGER = Logger.getLogger(ParticleSystem.class);
    private ParticleImageManager editHelper;
    public static final int MAX_PARTICLES = 16384;
    /**
     * Identity index table 0..16383, one entry per possible vertex; 16383 still fits in a signed
     * short.
     */
    public static final short[] INDICES = new short[16384];
    /**
     * Material given to the mesh that initialize creates; it is a copy of
     * Material.WHITE_NO_EMISSION, filled in the static block below.
     */
    public static final Material defaultMaterial;
    static
    {
        for (int i = 0; i < ParticleSystem.INDICES.length; ++i) {
            ParticleSystem.INDICES[i] = (short)i;
        }
        defaultMaterial = Material.FACTORY.newMaterial();
        ParticleSystem.defaultMaterial.copyFrom(Material.WHITE_NO_EMISSION);
    }
    public long elapsedTime;
    public int fileId;
    public boolean looping;
    public byte priority;
    protected VertexFiller renderer;
    public BlendFactor srcBlend;
    public BlendFactor dstBlend;
    /**
     * Particle count rather than vertex count: allocateMesh reserves four vertices per counted
     * particle. Editable systems leave it at 0.
     */
    protected int vertexCount;
    public Particle rootParticle;
    protected ArrayList<ParticleLayer> layers;
    /**
     * Seconds; 0 means no time limit, so update never counts down remainingTime.
     */
    protected float duration;
    protected boolean frozen;
    protected long baseSeed;
    protected float remainingTime;
    protected float positionX;
    protected float positionY;
    protected float positionZ;
    private static int idCounter;
    private int systemId;
    private boolean dead;
    private boolean stopping;
    /**
     * Seconds left before a system marked dead without stopping is disposed; only killAfterDelay
     * sets it.
     */
    private float killTimer;
    /**
     * Set by reset and initialize so that the next update, while visible, registers the system
     * with the scene.
     */
    private boolean needsRebuild;
    public String label;
    /**
     * RGBA multiplier applied to every particle colour in appendParticleQuad; opaque white by
     * default, so colours pass through unchanged.
     */
    protected final float[] color;
    /**
     * registered and wasVisible are set together by registerWithScene and cleared together by
     * unregisterFromScene.
     */
    private boolean registered;
    private boolean wasVisible;
    private boolean autoUpdate;
    /**
     * Staging arrays shared by every instance: 32768 floats hold 16384 two-float positions, 65536
     * hold 16384 RGBA colours, and 32768 hold 16384 UV pairs. Each quad uses 8, 16 and 8 of them.
     */
    private static final float[] positionBuffer;
    protected static final float[] colorBuffer;
    private static final float[] texCoordBuffer;
    private static int positionCount;
    private static int colorCount;
    private static int texCoordCount;
    protected GeometryMesh currentMesh;
    protected ParticleAttributeWriter attributeWriter;
    
    /**
     * editable picks the branch: an editable system gets a ParticleImageManager, which makes
     * isEditable true, and never tracks vertexCount.
     */
    public ParticleSystem(final boolean editable) {
        super();
        this.srcBlend = BlendFactor.One;
        this.dstBlend = BlendFactor.InvSrcAlpha;
        this.needsRebuild = false;
        this.color = new float[] { 1.0f, 1.0f, 1.0f, 1.0f };
        this.registered = false;
        this.wasVisible = false;
        this.autoUpdate = true;
        this.currentMesh = null;
        // resetDefaults runs before editHelper is assigned, so it always takes its non-editable
        // branch here.
        this.resetDefaults();
        if (editable) {
            this.editHelper = new ParticleImageManager(this);
        }
        else {
            this.vertexCount = 0;
        }
        // marker value for a seed that has not been set yet
        this.baseSeed = -2521772799257739264L;
    }
    
    protected boolean isVisibleInScene() {
        return this.isVisibleFor(-1);
    }
    
    /**
     * Camera -1 is what isVisibleInScene passes; the native check is skipped when the entity
     * itself is hidden.
     */
    protected final boolean isVisibleFor(final int camera) {
        return this.isVisible() && NativeBridge.getInstance().isInside(this.fileId, this.systemId, camera, -1);
    }
    
    public void setAutoUpdate(final boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }
    
    /**
     * Showing registers the system once. Hiding unregisters it only if it was registered and had
     * been inside the scene at registration.
     */
    @Override
    public void setVisible(final boolean arg) {
        super.setVisible(arg);
        if (this.isVisible()) {
            if (!this.registered) {
                this.registerWithScene();
            }
        }
        else if (this.registered && this.wasVisible) {
            this.unregisterFromScene();
        }
    }
    
    /**
     * Per-frame step, in this order: deferred registration, particle simulation, duration
     * countdown, end-of-life detection, then disposal once a dead system's wait is over.
     */
    @Override
    public void update(final float seconds) {
        if (this.rootParticle == null) {
            return;
        }
        // Registration waits for a frame where the system is visible; a hidden system keeps
        // needsRebuild set and retries next frame.
        if (this.needsRebuild && this.isVisible()) {
            this.registerWithScene();
            this.needsRebuild = false;
        }
        this.rootParticle.update(this, seconds);
        // Example: setDuration(2000) gives remainingTime 2.0. Four updates of 0.5 s bring it to 0,
        // and terminate runs on the fourth.
        if (this.duration != 0.0f) {
            this.remainingTime -= seconds;
            if (this.remainingTime <= 0.0f && !this.stopping) {
                this.terminate();
            }
        }
        // A dead root particle ends the system even without a duration; the stopping check keeps
        // terminate from running again every frame.
        if (!this.rootParticle.isAlive() && !this.stopping) {
            this.terminate();
        }
        if (!this.dead) {
            return;
        }
        // After terminate, disposal waits until no child emitter is alive, so running particles
        // can finish.
        if (this.stopping) {
            if (this.rootParticle.hasChildEmitters()) {
                for (final Emitter emitter : this.rootParticle.childEmitters) {
                    if (emitter.isAlive()) {
                        return;
                    }
                }
            }
            this.disposeSystem();
        }
        else {
            // After kill or killAfterDelay the system disposes once killTimer runs out. Example:
            // killAfterDelay(1500) sets 1.5 s, so with 0.5 s frames the third update disposes it.
            // kill leaves killTimer as it is; at its initial 0 the next positive step disposes.
            this.killTimer -= seconds;
            if (this.killTimer <= 0.0f) {
                this.disposeSystem();
            }
        }
    }
    
    /**
     * Only runs when autoUpdate is set and the system is not yet registered; it records whether
     * the system is currently inside the scene.
     */
    private void registerWithScene() {
        if (this.autoUpdate && !this.registered) {
            this.wasVisible = this.isVisibleInScene();
            this.registered = true;
        }
    }
    
    /**
     * Passes systemId and the visibility recorded at registration to NativeBridge, but only when
     * registered. Both flags are cleared in every case.
     */
    private void unregisterFromScene() {
        if (this.registered) {
            NativeBridge.getInstance().setFlag(this.systemId, this.wasVisible);
        }
        this.wasVisible = false;
        this.registered = false;
    }
    
    /**
     * Skips drawing until a root particle with emitters exists, and resets the colour scale before
     * the base class draws the geometry.
     */
    @Override
    public void render(final DeviceRenderer renderer) {
        if (this.rootParticle == null) {
            return;
        }
        if (this.rootParticle.childEmitters == null) {
            return;
        }
        GlStateCache.getInstance().setColorScale(1.0f);
        super.render(renderer);
    }
    
    /**
     * Restarts each emitter and unpauses it; does nothing without a root particle or emitters.
     */
    public void start() {
        if (this.rootParticle == null) {
            return;
        }
        if (this.rootParticle.childEmitters == null) {
            return;
        }
        for (final Emitter emitter : this.rootParticle.childEmitters) {
            emitter.reset();
            emitter.setPaused(false);
        }
    }
    
    /**
     * Clears the lifecycle flags for reuse and drops the current mesh and attribute writer.
     * setAttributeWriter must run again before any flush that has a current mesh.
     */
    public void reset() {
        this.currentMesh = null;
        this.dead = false;
        this.stopping = false;
        this.needsRebuild = true;
        this.autoUpdate = true;
        this.wasVisible = false;
        this.registered = false;
        this.attributeWriter = null;
    }
    
    /**
     * Pauses emitters only; the system stays alive until terminate, kill or disposal.
     */
    public void stop() {
        if (this.rootParticle == null) {
            return;
        }
        if (this.rootParticle.childEmitters == null) {
            return;
        }
        for (final Emitter emitter : this.rootParticle.childEmitters) {
            emitter.setPaused(true);
        }
    }
    
    /**
     * Pauses emitters and marks the system dead while stopping, so update disposes it once every
     * child emitter has died.
     */
    public void terminate() {
        this.stop();
        this.dead = true;
        this.stopping = true;
    }
    
    /**
     * waitTime is in milliseconds and becomes seconds in killTimer.
     */
    public void killAfterDelay(final int waitTime) {
        this.stop();
        this.killTimer = waitTime / 1000.0f;
        this.dead = true;
        this.stopping = false;
    }
    
    public void kill() {
        this.dead = true;
        this.stopping = false;
    }
    
    /**
     * Does nothing once the root particle is gone, so a second call is harmless. After it, update,
     * render, start and stop all return early and getEmitters returns null.
     */
    public void disposeSystem() {
        if (this.rootParticle == null) {
            return;
        }
        // Each layer is reset before the root particle releases this system and goes back to its
        // pool.
        for (int nLayers = this.layers.size(), i = 0; i < nLayers; ++i) {
            this.layers.get(i).reset();
        }
        this.unregisterFromScene();
        this.autoUpdate = true;
        this.rootParticle.release(this);
        this.rootParticle.returnToPool();
        this.rootParticle = null;
        this.removeReference();
    }
    
    public boolean isEditable() {
        return this.editHelper != null;
    }
    
    /**
     * For non-editable systems vertexCount counts only the layer's own maxParticles here;
     * initialize recounts with child layers included.
     */
    public void addLayer(final ParticleLayer layer) {
        this.layers.add(layer);
        if (!this.isEditable()) {
            this.vertexCount += layer.maxParticles;
        }
    }
    
    public final int getId() {
        return this.systemId;
    }
    
    public int getFileId() {
        return this.fileId;
    }
    
    /**
     * Converts seconds back to milliseconds with truncation; for example, 2.5 s gives 2500.
     */
    public int getDuration() {
        return (int)(this.duration * 1000.0f);
    }
    
    /**
     * Milliseconds in; 0 disables the limit and leaves remainingTime as it was.
     */
    public void setDuration(final int duration) {
        this.duration = duration / 1000.0f;
        if (this.duration != 0.0f) {
            this.remainingTime = this.duration;
        }
    }
    
    public void setPriority(final byte priority) {
        this.priority = priority;
    }
    
    /**
     * The filler that puts the computed particle vertices into the buffer.
     */
    public void setRenderer(final VertexFiller renderer) {
        this.renderer = renderer;
    }
    
    public boolean isFrozen() {
        return this.frozen;
    }
    
    /**
     * The root particle reports position 0 while attached, so a frozen system stops following
     * positionX/Y/Z. This needs a root particle, so it cannot be called after disposal.
     */
    public void setFrozen(final boolean frozen) {
        this.frozen = frozen;
        this.rootParticle.attached = frozen;
    }
    
    public ArrayList<ParticleLayer> getLayers() {
        return this.layers;
    }
    
    /**
     * Copies color.length values, so a shorter array keeps the remaining channels and one longer
     * than four throws ArrayIndexOutOfBoundsException.
     */
    public final void setColor(final float[] color) {
        System.arraycopy(color, 0, this.color, 0, color.length);
    }
    
    public final void setColor(final float red, final float green, final float blue, final float alpha) {
        this.color[0] = red;
        this.color[1] = green;
        this.color[2] = blue;
        this.color[3] = alpha;
    }
    
    public void setPositionXY(final float x, final float y) {
        this.positionX = x;
        this.positionY = y;
    }
    
    public void setPositionXYZ(final float x, final float y, final float z) {
        this.positionX = x;
        this.positionY = y;
        this.positionZ = z;
    }
    
    public float getX() {
        return this.positionX;
    }
    
    public float getY() {
        return this.positionY;
    }
    
    public float getZ() {
        return this.positionZ;
    }
    
    public void setBaseSeed(final long seed) {
        this.baseSeed = seed;
    }
    
    /**
     * Requires setBaseSeed to have replaced the marker value, checked only when assertions are
     * enabled. Example: base 100 and offset 3 give 103.
     */
    public final long getSeed(final int offset) {
        assert this.baseSeed != -2521772799257739264L;
        return this.baseSeed + offset;
    }
    
    /**
     * Has the root particle build its child emitters from the current layer list.
     */
    public void updateLayers() {
        this.rootParticle.attachEmitters(this, this.layers);
    }
    
    /**
     * A layer's count is its own maxParticles plus maxParticles times each child's recursive
     * count.
     */
    public static int countVertices(final ParticleLayer layer) {
        int count = 0;
        count += layer.maxParticles;
        if (layer.children == null) {
            return count;
        }
        for (int childCount = layer.children.size(), i = 0; i < childCount; ++i) {
            final ParticleLayer child = layer.children.get(i);
            final int childVertices = countVertices(child);
            // Each parent particle can own a full set of child particles. Example: a layer of 10
            // with one leaf child of 5 gives 10 + 10 * 5 = 60.
            count += layer.maxParticles * childVertices;
        }
        return count;
    }
    
    /**
     * Builds the single shared mesh for a non-editable system; editable systems draw into per-type
     * meshes instead. A total of 0 adds no geometry at all.
     */
    public final void initialize(final Node gl) {
        assert !this.isEditable() : "Initialize should not be called on editable particle systems";
        this.recountVertices();
        if (this.vertexCount == 0) {
            return;
        }
        // Example: a total of 60 particles allocates a quad mesh with 240 vertices.
        final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.newMesh();
        this.allocateMesh(mesh);
        mesh.setBlendFactors(this.srcBlend, this.dstBlend);
        this.addGeometry(mesh, gl, ParticleSystem.defaultMaterial);
        // Drops the reference this method got from newMesh once the mesh has been passed to
        // addGeometry.
        mesh.removeReference();
        // Defers scene registration to the next visible update.
        this.needsRebuild = true;
    }
    
    private void recountVertices() {
        this.vertexCount = 0;
        for (int numLayers = this.layers.size(), i = 0; i < numLayers; ++i) {
            final ParticleLayer layer = this.layers.get(i);
            this.vertexCount += countVertices(layer);
        }
    }
    
    /**
     * Four vertices per counted particle, drawn as quads with the default index table.
     */
    private void allocateMesh(final GeometryMesh mesh) {
        mesh.allocate(PrimitiveType.Quad, this.vertexCount * 4, IndexTable.DEFAULT);
    }
    
    /**
     * Resizes geometry 0 after layers change, so initialize must already have added that mesh.
     */
    public void reallocateMesh() {
        this.recountVertices();
        this.allocateMesh((GeometryMesh)this.getGeometry(0));
    }
    
    /**
     * True once 16384 vertices' worth of positions are staged. appendParticleQuad does not check
     * this itself and needs room for 8 more positions.
     */
    protected static boolean isBufferFull() {
        return ParticleSystem.positionCount >= ParticleSystem.positionBuffer.length;
    }
    
    /**
     * Stages one rotated quad for a particle centred on (x, y). It switches target meshes when
     * needed, skips quads with NaN corners and widens the integer bounds.
     */
    protected void appendParticleQuad(final Particle particle, final float x, final float y) {
        // Edge lengths come from the texture scale times colorRed and colorGreen; the rotation
        // angle comes from sizeStart.
        final float halfWidth = particle.texScaleU * 2.0f * particle.colorRed;
        final float halfHeight = particle.texScaleV * 2.0f * particle.colorGreen;
        final float cs = MathUtil.fastCos(particle.sizeStart);
        final float sn = MathUtil.fastSin(particle.sizeStart);
        final float cornerX = -particle.texOffsetU * particle.colorRed;
        final float cornerY = (particle.texOffsetV - particle.texScaleV * 2.0f) * particle.colorGreen;
        // The first corner is (cornerX, cornerY) rotated and added to (x, y). The second steps
        // halfHeight along the rotated vertical, the third adds halfWidth along the rotated
        // horizontal, and the fourth is the first plus halfWidth.
        final float x2 = x + (cs * cornerX - sn * cornerY);
        final float y2 = y + (sn * cornerX + cs * cornerY);
        // Example with angle 0, where cos is 1 and sin 0: x=10, y=20, corner (-2,-3), width 4 and
        // height 6 give corners (8,17), (8,23), (12,23) and (12,17).
        final float x3 = x2 - sn * halfHeight;
        final float y3 = y2 + cs * halfHeight;
        final float x4 = x3 + cs * halfWidth;
        final float y4 = y3 + sn * halfWidth;
        final float x5 = x2 + cs * halfWidth;
        final float y5 = y2 + sn * halfWidth;
        // Editable systems draw into the owner's mesh for the particle's type, and others into
        // geometry 0. The staged data can only belong to one mesh, so a change of mesh flushes
        // what is pending into the previous one first.
        final GeometryMesh mesh = this.isEditable() ? particle.owner.meshes.get(particle.typeIndex) : (GeometryMesh)this.getGeometry(0);
        if (this.currentMesh != null && this.currentMesh != mesh) {
            this.flushBuffers();
        }
        this.currentMesh = mesh;
        // quads with an invalid corner are not emitted
        if (Float.isNaN(x2) || Float.isNaN(y2) || Float.isNaN(x3) || Float.isNaN(y3) || Float.isNaN(x4) || Float.isNaN(y4) || Float.isNaN(x5) || Float.isNaN(y5)) {
            return;
        }
        // Writes the corners in order: first, up, opposite, right.
        final float[] positionBuffer = ParticleSystem.positionBuffer;
        final int positionCount = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount + 1;
        positionBuffer[positionCount] = x2;
        final float[] positionBuffer2 = ParticleSystem.positionBuffer;
        final int positionCount2 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount2 + 1;
        positionBuffer2[positionCount2] = y2;
        final float[] positionBuffer3 = ParticleSystem.positionBuffer;
        final int positionCount3 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount3 + 1;
        positionBuffer3[positionCount3] = x3;
        final float[] positionBuffer4 = ParticleSystem.positionBuffer;
        final int positionCount4 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount4 + 1;
        positionBuffer4[positionCount4] = y3;
        final float[] positionBuffer5 = ParticleSystem.positionBuffer;
        final int positionCount5 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount5 + 1;
        positionBuffer5[positionCount5] = x4;
        final float[] positionBuffer6 = ParticleSystem.positionBuffer;
        final int positionCount6 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount6 + 1;
        positionBuffer6[positionCount6] = y4;
        final float[] positionBuffer7 = ParticleSystem.positionBuffer;
        final int positionCount7 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount7 + 1;
        positionBuffer7[positionCount7] = x5;
        final float[] positionBuffer8 = ParticleSystem.positionBuffer;
        final int positionCount8 = ParticleSystem.positionCount;
        ParticleSystem.positionCount = positionCount8 + 1;
        positionBuffer8[positionCount8] = y5;
        // The system colour scales the particle's colorBlue, colorAlpha, rotation and angle fields
        // as R, G, B and A, and the same RGBA is written for all four corners.
        final float r = particle.colorBlue * this.color[0];
        final float g = particle.colorAlpha * this.color[1];
        final float b = particle.rotation * this.color[2];
        final float a = particle.angle * this.color[3];
        final float[] colorBuffer = ParticleSystem.colorBuffer;
        final int colorCount = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount + 1;
        colorBuffer[colorCount] = r;
        final float[] colorBuffer2 = ParticleSystem.colorBuffer;
        final int colorCount2 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount2 + 1;
        colorBuffer2[colorCount2] = g;
        final float[] colorBuffer3 = ParticleSystem.colorBuffer;
        final int colorCount3 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount3 + 1;
        colorBuffer3[colorCount3] = b;
        final float[] colorBuffer4 = ParticleSystem.colorBuffer;
        final int colorCount4 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount4 + 1;
        colorBuffer4[colorCount4] = a;
        final float[] colorBuffer5 = ParticleSystem.colorBuffer;
        final int colorCount5 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount5 + 1;
        colorBuffer5[colorCount5] = r;
        final float[] colorBuffer6 = ParticleSystem.colorBuffer;
        final int colorCount6 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount6 + 1;
        colorBuffer6[colorCount6] = g;
        final float[] colorBuffer7 = ParticleSystem.colorBuffer;
        final int colorCount7 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount7 + 1;
        colorBuffer7[colorCount7] = b;
        final float[] colorBuffer8 = ParticleSystem.colorBuffer;
        final int colorCount8 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount8 + 1;
        colorBuffer8[colorCount8] = a;
        final float[] colorBuffer9 = ParticleSystem.colorBuffer;
        final int colorCount9 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount9 + 1;
        colorBuffer9[colorCount9] = r;
        final float[] colorBuffer10 = ParticleSystem.colorBuffer;
        final int colorCount10 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount10 + 1;
        colorBuffer10[colorCount10] = g;
        final float[] colorBuffer11 = ParticleSystem.colorBuffer;
        final int colorCount11 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount11 + 1;
        colorBuffer11[colorCount11] = b;
        final float[] colorBuffer12 = ParticleSystem.colorBuffer;
        final int colorCount12 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount12 + 1;
        colorBuffer12[colorCount12] = a;
        final float[] colorBuffer13 = ParticleSystem.colorBuffer;
        final int colorCount13 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount13 + 1;
        colorBuffer13[colorCount13] = r;
        final float[] colorBuffer14 = ParticleSystem.colorBuffer;
        final int colorCount14 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount14 + 1;
        colorBuffer14[colorCount14] = g;
        final float[] colorBuffer15 = ParticleSystem.colorBuffer;
        final int colorCount15 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount15 + 1;
        colorBuffer15[colorCount15] = b;
        final float[] colorBuffer16 = ParticleSystem.colorBuffer;
        final int colorCount16 = ParticleSystem.colorCount;
        ParticleSystem.colorCount = colorCount16 + 1;
        colorBuffer16[colorCount16] = a;
        // UVs follow the corner order: (left,bottom), (left,top), (right,top), (right,bottom).
        final float[] texCoordBuffer = ParticleSystem.texCoordBuffer;
        final int texCoordCount = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount + 1;
        texCoordBuffer[texCoordCount] = particle.texLeft;
        final float[] texCoordBuffer2 = ParticleSystem.texCoordBuffer;
        final int texCoordCount2 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount2 + 1;
        texCoordBuffer2[texCoordCount2] = particle.texBottom;
        final float[] texCoordBuffer3 = ParticleSystem.texCoordBuffer;
        final int texCoordCount3 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount3 + 1;
        texCoordBuffer3[texCoordCount3] = particle.texLeft;
        final float[] texCoordBuffer4 = ParticleSystem.texCoordBuffer;
        final int texCoordCount4 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount4 + 1;
        texCoordBuffer4[texCoordCount4] = particle.texTop;
        final float[] texCoordBuffer5 = ParticleSystem.texCoordBuffer;
        final int texCoordCount5 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount5 + 1;
        texCoordBuffer5[texCoordCount5] = particle.texRight;
        final float[] texCoordBuffer6 = ParticleSystem.texCoordBuffer;
        final int texCoordCount6 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount6 + 1;
        texCoordBuffer6[texCoordCount6] = particle.texTop;
        final float[] texCoordBuffer7 = ParticleSystem.texCoordBuffer;
        final int texCoordCount7 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount7 + 1;
        texCoordBuffer7[texCoordCount7] = particle.texRight;
        final float[] texCoordBuffer8 = ParticleSystem.texCoordBuffer;
        final int texCoordCount8 = ParticleSystem.texCoordCount;
        ParticleSystem.texCoordCount = texCoordCount8 + 1;
        texCoordBuffer8[texCoordCount8] = particle.texBottom;
        // Bounds only widen, using the first corner for the minimum and the opposite corner for
        // the maximum, truncated to int.
        if (x2 < this.boundsMinX) {
            this.boundsMinX = (int)x2;
        }
        if (y2 < this.boundsMinY) {
            this.boundsMinY = (int)y2;
        }
        if (x4 > this.boundsMaxX) {
            this.boundsMaxX = (int)x4;
        }
        if (y4 > this.boundsMaxY) {
            this.boundsMaxY = (int)y4;
        }
    }
    
    /**
     * Appends the staged data to the current mesh's vertex buffer and clears the counters. With no
     * current mesh it returns early and the staged data stays pending.
     */
    protected void flushBuffers() {
        if (this.currentMesh == null) {
            return;
        }
        final VertexBufferPCT vb = this.currentMesh.getVertexBuffer();
        try {
            // Two position floats per vertex; for example, 3 quads stage 24 floats and add 12
            // vertices.
            final int numVertices = ParticleSystem.positionCount / 2;
            vb.putPositions(ParticleSystem.positionBuffer, ParticleSystem.positionCount);
            this.attributeWriter.writeColors(vb, ParticleSystem.colorBuffer, ParticleSystem.colorCount);
            vb.putTexCoords(ParticleSystem.texCoordBuffer, ParticleSystem.texCoordCount);
            vb.setNumVertices(vb.getNumVertices() + numVertices);
        }
        catch (BufferOverflowException e) {
            // A full vertex buffer is logged with the staged count and buffer limits, and the
            // process then exits with status 1.
            ParticleSystem.LOGGER.error((Object)("systemFile=" + this.getFileId() + " positionIndex=" + ParticleSystem.positionCount + "  maxVertex=" + vb.getMaxVertices() + "  numVertex=" + vb.getNumVertices()));
            ParticleSystem.LOGGER.error((Object)"", (Throwable)e);
            System.exit(1);
        }
        // Counters are cleared only after a successful copy, so the next appends start at index 0.
        resetBufferCounters();
    }
    
    /**
     * Discards staged data without writing it, for every instance, because the counters are
     * static.
     */
    protected static void resetBufferCounters() {
        ParticleSystem.positionCount = 0;
        ParticleSystem.colorCount = 0;
        ParticleSystem.texCoordCount = 0;
    }
    
    /**
     * Ids start at 1 and increase by one for each resetDefaults call, so a reset system gets a new
     * id.
     */
    private static int nextId() {
        return ParticleSystem.idCounter++;
    }
    
    public boolean isAlive() {
        return !this.dead;
    }
    
    /**
     * Returns null once disposeSystem or releaseResources has cleared the root particle.
     */
    public Emitter[] getEmitters() {
        if (this.rootParticle != null) {
            return this.rootParticle.childEmitters;
        }
        return null;
    }
    
    public boolean isStopping() {
        return this.stopping;
    }
    
    public float getRemainingTime() {
        return this.remainingTime;
    }
    
    /**
     * Drops a mesh an emitter drew into: it leaves the system's geometries.
     */
    public void releaseMesh(final GeometryMesh mesh) {
        // Removes only the first geometry that is the same object as mesh; equal but distinct
        // meshes are not matched.
        for (int i = 0, count = this.getChildCount(); i < count; ++i) {
            if (this.getGeometry(i) == mesh) {
                this.removeGeometry(i);
                return;
            }
        }
    }
    
    public ParticleImageManager getEditHelper() {
        return this.editHelper;
    }
    
    public void setBlend(final BlendFactor src, final BlendFactor dst) {
        this.srcBlend = src;
        this.dstBlend = dst;
    }
    
    /**
     * After this the system has no root particle or layers, so disposeSystem returns early and
     * update and render do nothing.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (this.rootParticle != null) {
            this.rootParticle.reset();
            this.rootParticle.returnToPool();
            this.rootParticle = null;
        }
        this.layers = null;
        this.currentMesh = null;
    }
    
    /**
     * Returns the system to a fresh state: a new root particle, an empty layer list, a new id,
     * default blending, and the lifecycle flags cleared through reset.
     */
    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Only a system that already has a helper gets a new one, so editability survives the
        // reset.
        if (this.editHelper != null) {
            this.editHelper = new ParticleImageManager(this);
        }
        else {
            this.vertexCount = 0;
        }
        this.baseSeed = -2521772799257739264L;
        // the root particle follows the system position unless it is attached
        this.rootParticle = new Particle() {
            @Override
            public float getX() {
                return this.attached ? 0.0f : ParticleSystem.this.getX();
            }
            
            @Override
            public float getY() {
                return this.attached ? 0.0f : ParticleSystem.this.getY();
            }
            
            @Override
            public float getZ() {
                return this.attached ? 0.0f : ParticleSystem.this.getZ();
            }
        };
        this.rootParticle.elapsed = 0.0f;
        // The maximum lifetime keeps the root particle from expiring through age.
        this.rootParticle.lifetime = Float.MAX_VALUE;
        this.rootParticle.posX = 0.0f;
        this.rootParticle.posY = 0.0f;
        this.rootParticle.posZ = 0.0f;
        this.rootParticle.velocityX = 0.0f;
        this.rootParticle.velocityY = 0.0f;
        this.rootParticle.velocityZ = 0.0f;
        this.layers = new ArrayList<ParticleLayer>(1);
        this.systemId = nextId();
        this.elapsedTime = 0L;
        this.fileId = 0;
        this.looping = false;
        this.priority = 0;
        this.srcBlend = BlendFactor.One;
        this.dstBlend = BlendFactor.InvSrcAlpha;
        this.reset();
    }
    
    public void setAttributeWriter(final ParticleAttributeWriter attributeWriter) {
        this.attributeWriter = attributeWriter;
    }
    
    /**
     * Static access to editHelper; same result as getEditHelper.
     */
    public static ParticleImageManager editHelperOf(final ParticleSystem system) {
        return system.editHelper;
    }
    
    /**
     * Static entry point that runs Entity3D's clear on the given system.
     */
    public static void clearEntity(final ParticleSystem system) {
        system.clearBase();
    }
    
    /**
     * Calls the superclass clear directly, so an override of clear in a subclass is bypassed.
     */
    private void clearBase() {
        super.clear();
    }
    
    static {
        // Static initialisers run in source order, so these arrays are created after the index
        // table and default material in the earlier block.
        positionBuffer = new float[32768];
        colorBuffer = new float[65536];
        texCoordBuffer = new float[32768];
        ParticleSystem.idCounter = 1;
        ParticleSystem.positionCount = 0;
        ParticleSystem.colorCount = 0;
        ParticleSystem.texCoordCount = 0;
    }
}
