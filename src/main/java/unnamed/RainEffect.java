/*
 * Rain particle system that sets drop count, burst interval, fall height, drop size, speed and
 * wind, either from its defaults or through configure. Each new particle gets a random intensity
 * that scales its speed, width, height ratio, fall height and alpha. Spawn points are spread
 * across the spawn box and shifted by a position read from CalendarWindowBuilder. The configure
 * method activates the system and loads the texture onto the mesh. The system is continuous, and
 * each particle advances through its own update method.
 */
package unnamed;

public class RainEffect extends ParticleSystem {

    private float dropSpeed;
    private float windStrength;
    private float angle;
    private float angleSpread;

    private float fallHeight;
    private float dropSize;
    private String texturePath;
    private float colorRed = 1.0F;
    private float colorGreen = 1.0F;
    private float colorBlue = 1.0F;
    private float alphaOffset = 0.1F;
    private float alphaVariation = 0.0F;

    public RainEffect() {
        super(new ParticleMesh());
        this.elementCount = 128.0F;
        this.spawnInterval = 100.0F;
        this.fallHeight = 300.0F;
        this.alphaOffset = 0.25F;
        this.dropSize = 40.0F;
        this.dropSpeed = 60.0F;
        this.windStrength = 0.0F;
        this.angle = (float) (-Math.PI / 2); // -90 degrees
        this.angleSpread = (float) (Math.PI / 10); // 18 degrees
        this.texturePath = "textures/rain.tga";
    }

    public void configure(float elementCount, float height, float width, float dropSize, float dropSpeed, float windStrength) {
        this.setActive(true);
        this.elementCount = elementCount;
        // Height and width are scaled by 0.001, so a height of 500 gives a 0.5 spawn interval.
        this.spawnInterval = height * 0.001F;
        this.fallHeight = width * 0.001F;
        this.dropSize = dropSize;
        this.dropSpeed = dropSpeed;
        this.windStrength = windStrength;
        // The texture is reloaded on every call to configure.
        this.loadTexture();
    }

    private void loadTexture() {
        GlContext ctx = RenderBackend.OpenGL.getRenderState();
        // The texture comes from the shared cache under a fixed key, with a path made of the
        // resource base path plus texturePath.
        Node texture = TextureCache.getInstance().getOrLoad(ctx, -1296775008915292150L, ResourceIds.getInstance().getBasePath() + this.texturePath, false);
        this.mesh.setTexture(0, texture);
    }

    public final void setAppearance(float r, float g, float b, float alpha, float variation) {
        this.colorRed = r;
        this.colorGreen = g;
        this.colorBlue = b;
        this.alphaOffset = alpha;
        this.alphaVariation = variation;
    }

    /**
     * Particles per second: the bursts keep their interval and emit rate times the interval each,
     * so a rate of 100 with a 0.5 s interval emits 50 drops a burst.
     */
    public void setEmissionRate(int rate) {
        // This uses the current spawnInterval, and a later call to configure overwrites
        // elementCount, so call this after configure.
        this.elementCount = rate * this.spawnInterval;
    }

    public void setWindStrength(float windStrength) {
        this.windStrength = windStrength;
    }

    public final void setAngle(float angle, float spread) {
        this.angle = angle;
        this.angleSpread = spread;
    }

    @Override
    protected boolean isContinuous() {
        return true;
    }

    @Override
    protected boolean isVisible() {
        return true;
    }

    @Override
    protected void initParticle(WeatherParticle particle) {
        float r = MathUtil.random();
        float minFactor = 1.0F;
        float maxFactor = 10.0F;
        // Because r squared times pi/4 lies in [0, pi/4), its tangent lies in [0, 1) and d lies in
        // [1, 10). For example, r = 0.5 gives tan(0.196) ≈ 0.199 and d ≈ 2.79.
        float d = 1.0F + MathUtil.tan(r * r * 0.7853982F) * 9.0F;
        // random value in [0, 1], biased towards small values
        float intensity = (MathUtil.randomRange(1.0F, d) - 1.0F) / 9.0F;

        float lx = CalendarWindowBuilder.getX();
        float ly = CalendarWindowBuilder.getY();
        float lz = CalendarWindowBuilder.getAltitude();

        // X and y are uniform across the spawn box, while z starts at the box floor.
        particle.x = this.spawnBox.getMinX() + MathUtil.random() * this.spawnBox.getSizeX() + lx;
        particle.y = this.spawnBox.getMinY() + MathUtil.random() * this.spawnBox.getSizeY() + ly;
        particle.z = this.spawnBox.getMinZ() + lz;

        particle.velocityX = 0.0F;
        particle.velocityY = 0.0F;
        // With the default speed of 60, the z velocity is 6 at intensity 0 and 12 at intensity 1.
        particle.velocityZ = 0.1F * this.dropSpeed * (1.0F + intensity);
        particle.accelerationX = 0.0F;
        particle.accelerationY = 0.0F;
        // Wind strength is applied as acceleration along z only.
        particle.accelerationZ = this.windStrength;
        particle.width = this.dropSize * (2.0F + 2.0F * intensity);
        particle.heightRatio = 0.9F + intensity * 0.5F;

        // More intense drops get a shorter fall height, which is halved at intensity 1.
        particle.fallHeight = this.fallHeight / (1.0F + intensity);
        particle.startHeight = 0.0F;

        particle.red = this.colorRed;
        particle.green = this.colorGreen;
        particle.blue = this.colorBlue;

        particle.alpha = this.alphaOffset + intensity * this.alphaVariation;
        particle.offsetX = 0.0F;
        particle.offsetY = 0.0F;
        particle.scaleY = 1.0F;
        particle.scaleX = 1.0F;
        particle.angle = this.angle + this.angleSpread * MathUtil.randomRange(-1.0F, 1.0F);

        // A new renderer is installed on the mesh each time a particle is initialised.
        this.mesh.setRenderer(new AlphaBlendRenderer(this));
    }

    @Override
    protected final void updateParticle(WeatherParticle particle, float dt) {
        particle.update(dt);
    }
}
