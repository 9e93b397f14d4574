package unnamed;

public enum ZoneType
{
	/**
	 * The sole constant; no other zone type is defined here.
	 */
	SUBSCRIBER_ZONE;
}
