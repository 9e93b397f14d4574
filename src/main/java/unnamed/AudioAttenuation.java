/*
 * Holds three float sound-attenuation parameters and builds them from a TreeNode tree.
 * parseAttenuationMap scans a root for children named rollOff, keys each by its id sub-node and
 * hands the child to parseAttenuation. parseAttenuation reads the value sub-node of each
 * recognised parameter child. DEFAULT offers a ready-made set of values.
 */
package unnamed;

public class AudioAttenuation {

	public static final AudioAttenuation DEFAULT = new AudioAttenuation(1F,
			10F, 18F);
	private float rollOffFactor;
	private float refDistance;
	private float maxDistance;

	public static final String ROLL_OFF_FACTOR_KEY = "rollOffFactor";
	public static final String REF_DISTANCE_KEY = "refDistance";
	public static final String MAX_DISTANCE_KEY = "maxDistance";

	/**
	 * Leaves all three fields at 0, so any parameter missing from a parsed node stays 0.
	 */
	public AudioAttenuation() {
	}

	public AudioAttenuation(final float rollOffFactor, final float refDistance,
			final float maxDistance) {
		this.rollOffFactor = rollOffFactor;
		this.refDistance = refDistance;
		this.maxDistance = maxDistance;
	}

	public float getRollOffFactor() {
		return rollOffFactor;
	}

	public float getRefDistance() {
		return refDistance;
	}

	public float getMaxDistance() {
		return maxDistance;
	}

	/**
	 * Children with unknown names are skipped, and a repeated parameter name overwrites the
	 * earlier value, so the last one wins.
	 */
	public static AudioAttenuation parseAttenuation(final TreeNode node) {
		final AudioAttenuation attenuation = new AudioAttenuation();
		for (final TreeNode child : node.getChildren()) {
			if (child.getName().equals(ROLL_OFF_FACTOR_KEY)) {
				attenuation.rollOffFactor = child.findChild("value")
						.getFloatValue();
			} else if (child.getName().equals(REF_DISTANCE_KEY)) {
				attenuation.refDistance = child.findChild("value")
						.getFloatValue();
			} else if (child.getName().equals(MAX_DISTANCE_KEY)) {
				attenuation.maxDistance = child.findChild("value")
						.getFloatValue();
			}
		}
		return attenuation;
	}

	public static SparseObjectArray<AudioAttenuation> parseAttenuationMap(
			final TreeNode root) {
		final SparseObjectArray<AudioAttenuation> rollOffsFactors = new SparseObjectArray<AudioAttenuation>();
		for (final TreeNode child : root.getChildren()) {
			// Only rollOff children are read; the same child supplies both the id key and the
			// parameter children.
			if (child.getName().equals("rollOff")) {
				rollOffsFactors.put(child.findChild("id").getIntValue(),
						parseAttenuation(child));
			}
		}
		return rollOffsFactors;
	}
}
