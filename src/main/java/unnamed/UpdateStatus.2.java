package unnamed;

/**
 * Update states; reordering changes their ordinals.
 */
public enum UpdateStatus {
   UNKNOWN,
   UPDATING,
   UP_TO_DATE,
   FAILURE;
}
