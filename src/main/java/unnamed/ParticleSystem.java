package unnamed;

/**
 * A particle effect drawn by AbstractParticleRenderer: elementCount particles are emitted every
 * spawnInterval seconds inside the spawn box, each textured by the mesh (the rain, the raindrops,
 * the particles effect's service). The two hooks have two names each (isContinuous/isLooping:
 * the quads turn with their particle's angle; isVisible/isFollowingCamera: the quads keep their
 * size whatever the zoom); a subclass overrides either name.
 */
public class ParticleSystem extends AbstractParticleRenderer {
    /** Particles per burst; one unless a subclass sets it. */
    protected float elementCount = 1.0F;
    /** Seconds between bursts. */
    protected float spawnInterval = 1.0F;
    protected float speed;
    protected final ParticleMesh mesh;
    /** The mesh under the name the raindrops give it. */
    protected final ParticleMesh sprites;
    /** Where particles are born and live (relative to the camera). */
    protected BoundingBox spawnBox = new BoundingBox();

    public ParticleSystem() {
        // mesh and sprites are always the same object.
        this(new ParticleMesh());
    }

    public ParticleSystem(final ParticleMesh mesh) {
        this(mesh, mesh);
    }

    /** Particles made by the given factory, drawn with a mesh of its own. */
    public ParticleSystem(final HandleProvider particles) {
        this(particles, new ParticleMesh());
    }

    private ParticleSystem(final HandleProvider particles, final ParticleMesh mesh) {
        super(particles);
        this.mesh = mesh;
        this.sprites = mesh;
        // The region and spawnBox start as the same box; setBounds keeps them the same.
        this.setRegion(this.spawnBox);
    }

    @Override
    public void initialize(final int capacity) {
        super.initialize(capacity);
        // After super.initialize, so textures set earlier reach the entity the base class
        // prepared.
        this.mesh.attach(this.entity);
    }

    public void setBounds(final BoundingBox bounds) {
        this.spawnBox = bounds;
        // The new box becomes both the spawn box and the region, so the two never differ.
        this.setRegion(bounds);
    }

    /** The camera whose view the particles are drawn in. */
    public void setContext(final Camera camera) {
        this.setOwner(camera);
    }

    @Override
    public void update(final int deltaTime) {
        // Copied on every update, so a change a subclass makes to elementCount or spawnInterval
        // takes effect on the next frame.
        this.emitCount = this.elementCount;
        this.emitInterval = this.spawnInterval;
        super.update(deltaTime);
    }

    @Override
    protected final boolean isRotating() {
        // Final: a subclass overrides isContinuous or isLooping instead.
        return this.isContinuous();
    }

    @Override
    protected final boolean isFixedSize() {
        // Final: a subclass overrides isVisible or isFollowingCamera instead.
        return this.isVisible();
    }

    protected boolean isContinuous() {
        return this.isLooping();
    }

    protected boolean isLooping() {
        return false;
    }

    protected boolean isVisible() {
        return this.isFollowingCamera();
    }

    protected boolean isFollowingCamera() {
        return false;
    }

    /** A new particle starts where the factory left it. */
    @Override
    protected void initParticle(final WeatherParticle particle) {
    }

    @Override
    protected void updateParticle(final WeatherParticle particle, final float dt) {
        // Each particle moves itself over the step.
        particle.update(dt);
    }
}
