/*
 * Non-looping particle system that follows the camera and spawns raindrop sprites above a
 * reference point. configure enables the system, sets the spawn interval and a scaled speed, and
 * loads the raindrop texture into sprite slot 0. Each new particle starts at a random spot in the
 * spawn box, offset from the origin and raised by the box height.
 */
package unnamed;

public class RaindropEffect extends ParticleSystem {

	public RaindropEffect() {
		super(new ComponentFactory());
		this.spawnInterval = 1;
		this.speed = 0;
	}

	public void configure(float spawnInterval, float speed) {
		setEnabled(true);
		this.spawnInterval = spawnInterval;
		// Speed is scaled by 0.001, so configure(1, 500) stores 0.5.
		this.speed = speed * 0.001f;
		GlContext gl = RenderBackend.OpenGL.getRenderState();
		Node texture = TextureCache.getInstance().getOrLoad(gl, -1296775008915292148L, Game.getDirectories().getRootPath() + "textures/raindrop.tga", false);
		sprites.set(0, texture);
	}
	
	@Override
	protected boolean isLooping() {
		return false;
	}

	@Override
	protected boolean isFollowingCamera() {
		return true;
	}

	@Override
	protected void initParticle(WeatherParticle p) {
		float x = CalendarWindowBuilder.getOriginX();
		float y = CalendarWindowBuilder.getOriginY();
		float z = CalendarWindowBuilder.getAltitude();
		p.x = x + MathUtil.randomBetween(spawnBox.getMinX(), spawnBox.getMaxX());
		p.y = y + MathUtil.randomBetween(spawnBox.getMinY(), spawnBox.getMaxY());
		p.z = z + spawnBox.getHeight();
		p.size = 0.33f;
		p.rotation = 0;
		p.red = 1;
		p.green = 1;
		p.blue = 1;
		p.alpha = 1;
		p.velocityX = 0;
		p.velocityY = 0;
		p.scaleX = 1;
		p.scaleY = 1;

		// A single random length between 7 and 11 drives both values; for example, a length of 9
		// gives speed 18 and scale 9.
		float length = MathUtil.randomBetween(7, 11);
		p.speed=length*2;
		p.scale=length;
	}

	@Override
	protected void updateParticle(WeatherParticle p, float delta) {
		// Motion is left entirely to the particle's own update.
		p.update(delta);
	}
}
