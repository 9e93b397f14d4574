/*
 * Three polarities coded -1, 0 and 1; fromValue maps unknown codes such as 5 to NEUTRAL, titles
 * show the code and subtitles show the constant name.
 */
package unnamed;

public enum Polarity implements LocalizedLabels {

	NEGATIF((byte)-1),
	NEUTRAL((byte) 0),
	POSITIF((byte) 1);
	
	private final byte value;
	
	public static Polarity fromValue(byte value) {
		for (Polarity p : values())
			if (p.value == value)
				return p;
		
		return NEUTRAL;
	}
	
	private Polarity(byte value) {
		this.value = value;
	}
	
	@Override
	public String getTitle() {
		return Byte.toString(value);
	}

	@Override
	public String getSubtitle() {
		return toString();
	}

	@Override
	public String getTooltip() {
		return null;
	}
}
