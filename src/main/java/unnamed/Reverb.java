package unnamed;

/**
 * A reverberation preset of the placed sounds (the parameters of an OpenAL EFX reverb).
 */
public class Reverb {
	/**
	 * Shared instance. There are no setters, and parseReverb writes only to its own new instance,
	 * so DEFAULT keeps the initial values below.
	 */
	public static final Reverb DEFAULT = new Reverb();

	/**
	 * These initial values are the ones a parsed preset keeps for every parameter it does not
	 * name.
	 */
	private float density = 1.0F;
	private float diffusion = 1.0F;
	private float gain = 0.32F;
	private float gainHF = 0.89F;
	private float decayTime = 1.49F;
	private float decayHFRatio = 0.83F;
	private float reflectionsGain = 0.05F;
	private float reflectionsDelay = 0.007F;
	private float lateReverbGain = 1.26F;
	private float lateReverbDelay = 0.011F;
	private float airAbsorptionGainHF = 0.994F;
	private float roomRolloffFactor = 0.0F;

	public float getDensity() { return this.density; }
	public float getDiffusion() { return this.diffusion; }
	public float getGain() { return this.gain; }
	public float getGainHF() { return this.gainHF; }
	public float getDecayTime() { return this.decayTime; }
	public float getDecayHFRatio() { return this.decayHFRatio; }
	public float getReflectionsGain() { return this.reflectionsGain; }
	public float getReflectionsDelay() { return this.reflectionsDelay; }
	public float getLateReverbGain() { return this.lateReverbGain; }
	public float getLateReverbDelay() { return this.lateReverbDelay; }
	public float getAirAbsorptionGainHF() { return this.airAbsorptionGainHF; }
	public float getRoomRolloffFactor() { return this.roomRolloffFactor; }

	/**
	 * Reads a preset: each child names a parameter and holds its value; a missing parameter keeps
	 * the EFX default, other children are ignored.
	 */
	public static Reverb parseReverb(final TreeNode node) {
		final Reverb reverb = new Reverb();
		for (final TreeNode child : node.getChildren()) {
			// A child without a value child is skipped, whatever its name.
			final TreeNode valueNode = child.findChild("value");
			if (valueNode == null) {
				continue;
			}
			// The value is read before the name is matched, so it is read even for a name that is
			// then ignored.
			final float value = valueNode.getFloatValue();
			// Names match exactly and case-sensitively. A name given twice keeps the later value;
			// unknown names change nothing.
			switch (child.getName()) {
				case "density": reverb.density = value; break;
				case "diffusion": reverb.diffusion = value; break;
				case "gain": reverb.gain = value; break;
				case "gainHF": reverb.gainHF = value; break;
				case "decayTime": reverb.decayTime = value; break;
				case "decayHFRatio": reverb.decayHFRatio = value; break;
				case "reflectionsGain": reverb.reflectionsGain = value; break;
				case "reflectionsDelay": reverb.reflectionsDelay = value; break;
				case "lateReverbGain": reverb.lateReverbGain = value; break;
				case "lateReverbDelay": reverb.lateReverbDelay = value; break;
				case "airAbsorptionGainHF": reverb.airAbsorptionGainHF = value; break;
				case "roomRolloffFactor": reverb.roomRolloffFactor = value; break;
				default: break;
			}
		}
		return reverb;
	}

	/**
	 * The presets under the node (children named reverb), by the integer of their id child.
	 */
	public static IntMap<Reverb> parse(final TreeNode root) {
		final IntMap<Reverb> reverbs = new IntMap<Reverb>();
		// A null root gives an empty map rather than an error.
		if (root == null) {
			return reverbs;
		}
		for (final TreeNode child : root.getChildren()) {
			// Only children named exactly reverb count; others are skipped.
			if (child.getName().equals("reverb")) {
				// Every reverb child needs an id child, because its integer value is read directly
				// here.
				reverbs.put(child.findChild("id").getIntValue(), parseReverb(child));
			}
		}
		return reverbs;
	}
}
