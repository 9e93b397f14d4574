package unnamed;

/**
 * A low-pass filter preset of the placed sounds: the gain of the whole sound and of its high
 * frequencies (1 lets everything through).
 */
public class Lowpass {
	/**
	 * Shared instance; no setters, so only this class can change it.
	 */
	public static final Lowpass DEFAULT = new Lowpass(1.0F, 1.0F);

	public static final String GAIN_KEY = "gain";
	public static final String GAIN_HF_KEY = "gainHF";

	private float gain;
	private float gainHF;

	/**
	 * Leaves both gains at 0, unlike DEFAULT and parseLowpass, which start at 1.
	 */
	public Lowpass() {
	}

	public Lowpass(final float gain, final float gainHF) {
		this.gain = gain;
		this.gainHF = gainHF;
	}

	public float getGain() {
		return this.gain;
	}

	public float getGainHF() {
		return this.gainHF;
	}

	/**
	 * Reads a preset; a missing key keeps its full value (1).
	 */
	public static Lowpass parseLowpass(final TreeNode node) {
		final Lowpass lowpass = new Lowpass(1.0F, 1.0F);
		for (final TreeNode child : node.getChildren()) {
			// A key given twice: the last one wins.
			if (child.getName().equals(GAIN_KEY)) {
				lowpass.gain = child.findChild("value").getFloatValue();
			} else if (child.getName().equals(GAIN_HF_KEY)) {
				lowpass.gainHF = child.findChild("value").getFloatValue();
			}
		}
		return lowpass;
	}

	/**
	 * The presets under the node (children named lowpass), by the integer of their id child.
	 */
	public static IntMap<Lowpass> parse(final TreeNode root) {
		final IntMap<Lowpass> lowpasses = new IntMap<Lowpass>();
		// A null root gives an empty map.
		if (root == null) {
			return lowpasses;
		}
		for (final TreeNode child : root.getChildren()) {
			// Children with other names are skipped.
			if (child.getName().equals("lowpass")) {
				lowpasses.put(child.findChild("id").getIntValue(), parseLowpass(child));
			}
		}
		return lowpasses;
	}
}
