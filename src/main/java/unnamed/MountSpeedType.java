package unnamed;

/**
 * The speed class of a mount.
 */
public enum MountSpeedType {
	/**
	 * The declaration order sets ordinal(): MOUNT_SPEED1 is 0. Reordering the constants changes
	 * the ordinals.
	 */
	MOUNT_SPEED1,
	MOUNT_SPEED2,
	MOUNT_SPEED3
}
