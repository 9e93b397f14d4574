package unnamed;

public interface EffectResult
{
	/**
	 * The value is changed in place through setValue.
	 */
	int getValue();

	void setValue(int value);
}
