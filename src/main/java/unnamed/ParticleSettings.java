/*
 * Holds particle parameters with preset defaults, which include opacity 0.5, radius 50, count 2,
 * lifetime 3 and damping 0.5. Setters store values as given, with no range checks.
 */
package unnamed;

public class ParticleSettings {
	private int id=0;
	private float opacity = 0.5f;
	private float radius = 50f;
	private int count = 2;
	private float minSpeed = 5f;
	/**
	 * Equal to minSpeed by default, so the speed range starts with no spread.
	 */
	private float maxSpeed = 5f;
	private float lifetime = 3f;
	private float fadeDistance = 10f;
	private float offsetX = 0f;
	private float damping = 0.5f;
	/** Written by ParticleSettingsEditor. */
	boolean paused;
	/**
	 * Package-private with no accessor, like paused; defaults to false.
	 */
	boolean looping;
	/**
	 * Package-private with no accessor; defaults to 0.
	 */
	int priority;

	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public float getOpacity() {
		return opacity;
	}

	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public float getMinSpeed() {
		return minSpeed;
	}

	/**
	 * Not checked against maxSpeed, so callers must keep the pair ordered themselves.
	 */
	public void setMinSpeed(float minSpeed) {
		this.minSpeed = minSpeed;
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public float getLifetime() {
		return lifetime;
	}

	public void setLifetime(float lifetime) {
		this.lifetime = lifetime;
	}

	public float getFadeDistance() {
		return fadeDistance;
	}

	public void setFadeDistance(float fadeDistance) {
		this.fadeDistance = fadeDistance;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public float getDamping() {
		return damping;
	}

	public void setDamping(float damping) {
		this.damping = damping;
	}

	

	
}
