package unnamed;

/**
 * Colour group of a particle layer, read by ColorSerializer: red, green, blue, alpha and
 * brightness of the layer's particles.
 */
public class ColorData extends ParticleGroup {
	/**
	 * Set once by the constructor; no range is checked here, and brightness is stored apart from
	 * the four channels.
	 */
	public final float red;
	public final float green;
	public final float blue;
	public final float alpha;
	public final float brightness;

	public ColorData(float red, float green, float blue, float alpha, float brightness) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		this.brightness = brightness;
	}
}
