package unnamed;

/**
 * Told when a ContentContainer changes (it is activated or deactivated).
 */
public interface ContentListener {
	/**
	 * The wildcard lets one listener serve containers of any content type.
	 */
	void onChanged(ContentContainer<?> container);
}
