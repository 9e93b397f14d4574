package unnamed;

public interface Handle
{
	/**
	 * true marks the handle released, false clears that state.
	 */
	void setReleased(boolean enabled);
}
