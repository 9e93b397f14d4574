/*
 * Keeps particle images by integer id next to the textures built from them, and builds the render
 * geometry of a particle system's emitters. setImage stores an image and uploads it, reusing a
 * texture cached under the system's seed for that id or creating one from the raw pixels.
 * renderEmitter makes one quad mesh per particle base, resets and clears the system, then re-adds
 * geometry for emitters nested under the root particle.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;
import com.bratenor.framework.graphics.engine.particleSystem.Emitter;
import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import java.util.ArrayList;

public class ParticleImageManager {
    protected final IntMap<RawImage> images;
    protected final IntMap<Node> textures;

    final ParticleSystem particleSystem;

    public ParticleImageManager(final ParticleSystem particleSystem) {
        super();
        this.particleSystem = particleSystem;
        this.images = new IntMap<RawImage>();
        this.textures = new IntMap<Node>();
    }

    public final RawImage getImage(final int imageId) {
        return this.images.get(imageId);
    }

    public final void setImage(final int imageId, final RawImage image, final boolean disposeImageOnSKU) {
        this.images.put(imageId, image);
        this.uploadTexture(imageId, image, disposeImageOnSKU);
    }

    /**
     * Only the image entry is dropped; the texture stored under the same id stays in textures.
     */
    public final void removeImage(final int imageId) {
        this.images.remove(imageId);
    }

    private void uploadTexture(final int imageId, final RawImage image, final boolean disposeImageOnSKU) {
        // The cache is keyed by seed rather than image id, so two ids with the same seed share one
        // texture.
        final long seed = this.particleSystem.getSeed(imageId);
        Node texture = TextureCache.getInstance().getTexture(seed);
        if (texture != null) {
            texture.reset();
            this.textures.put(imageId, texture);
        }
        else {
            final PixelLayer pa = Texture.createPixelLayer(image.getData(), image.getWidth(), image.getHeight(), 32);
            final Texture t = new Texture(ImageFormat.RAW, pa);
            texture = TextureCache.getInstance().getOrCreateFromData(RenderBackend.OpenGL.getRenderState(), seed, t, disposeImageOnSKU);
            texture.reset();
            this.textures.put(imageId, texture);
            // The temporary pixel layer and texture wrapper are released only after
            // getOrCreateFromData has returned the cached node.
            pa.release();
            t.release();
        }
    }

    public void renderEmitter(final Emitter emitter) {
        assert this.particleSystem.isEditable();
        final int verticesPerParticle = emitter.template.verticesPerParticle;
        // Each mesh holds 4 times the per-particle vertex count; for example 6 per particle gives
        // 24 vertices.
        final int verticesCount = 4 * verticesPerParticle;
        final ArrayList<ParticleBase> particles = emitter.template.particleBases;
        final int particlesSize = particles.size();
        // The mesh list is created only when missing, sized to the number of particle bases.
        if (emitter.meshes == null) {
            emitter.meshes = new ArrayList<GeometryMesh>(particlesSize);
        }
        for (int pi = 0; pi < particlesSize; ++pi) {
            final ParticleBase p = particles.get(pi);
            final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.create();
            mesh.allocate(PrimitiveType.Quad, verticesCount, IndexTable.DEFAULT);
            mesh.setBlendFactors(BlendFactor.One, BlendFactor.InvSrcAlpha);
            // Textures come from the system's edit helper by the particle's image id, not from
            // this manager's own map.
            final Node texture = ParticleSystem.editHelperOf(this.particleSystem).textures.get(p.getImageId());
            this.particleSystem.addGeometry(mesh, texture, ParticleSystem.defaultMaterial);
            mesh.removeReference();
            mesh.setBlendFactors(this.particleSystem.srcBlend, this.particleSystem.dstBlend);
            emitter.meshes.add(mesh);
        }
        final int vertexCount = this.particleSystem.getChildCount();
        for (int id = 0; id < vertexCount; ++id) {
            this.particleSystem.getTexturedGeometry(id).getTexture().reset();
            this.particleSystem.getGeometry(id).reset();
        }
        ParticleSystem.clearEntity(this.particleSystem);
        // The root particle's child emitter list may be null, in which case nothing is re-added.
        if (this.particleSystem.rootParticle.childEmitters != null) {
            for (Emitter childEmitter : this.particleSystem.rootParticle.childEmitters) {
                this.renderNestedEmitters(childEmitter);
            }
        }
        // The child count is read again because the nested pass has added geometry; each added
        // geometry then loses one reference.
        final int slotCount = this.particleSystem.getChildCount();
        for (int id = 0; id < slotCount; ++id) {
            this.particleSystem.getGeometry(id).removeReference();
        }
    }

    private void renderNestedEmitters(final Emitter emitter) {
        if (emitter == null) {
            return;
        }
        final ArrayList<ParticleBase> particles = emitter.template.particleBases;
        final int particlesSize = particles.size();
        for (int pi = 0; pi < particlesSize; ++pi) {
            final ParticleBase p = particles.get(pi);
            final Node texture = ParticleSystem.editHelperOf(this.particleSystem).textures.get(p.getImageId());
            // Meshes are matched to particle bases by index, so the emitter's meshes list must
            // hold at least one mesh per base.
            final GeometryMesh mesh = emitter.meshes.get(pi);
            this.particleSystem.addGeometry(mesh, texture, ParticleSystem.defaultMaterial);
            mesh.removeReference();
        }
        // Recursion follows live particles, going deeper only into those that have child emitters.
        if (emitter.particles != null) {
            for (int particlesCount = emitter.particles.size(), i = 0; i < particlesCount; ++i) {
                final Particle cp = emitter.particles.get(i);
                if (cp.hasChildEmitters()) {
                    for (Emitter childEmitter : cp.childEmitters) {
                        this.renderNestedEmitters(childEmitter);
                    }
                }
            }
        }
    }
}
