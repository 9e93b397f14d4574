package unnamed;

/**
 * A list's sort on one key: off (DISABLED) or one of two opposite orders (ACTIVATED,
 * DISACTIVATED); StateThenNameComparator tells which order each gives for names and for levels.
 */
public enum SortMode {
    DISABLED,
    ACTIVATED,
    DISACTIVATED
}
