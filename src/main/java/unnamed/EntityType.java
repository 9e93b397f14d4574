package unnamed;

/**
 * Kinds matched against a mask: the links of the module graph (a plain dependency or an override)
 * and the kinds of non-player characters. matches tells whether this kind falls under the mask.
 */
public enum EntityType {
    /**
     * Bits combine: COMPANION is 8 | 4 = 12, so it also carries NON_PLAYER_CHARACTER's bit 4.
     */
    REGULAR(1),
    OVERRIDE(2),
    NON_PLAYER_CHARACTER(4),
    /** A companion is a non-player character too. */
    COMPANION(8 | 4);

    private final int bits;

    EntityType(final int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return this.bits;
    }

    /**
     * Whether this kind is the mask's kind or one of its kinds (COMPANION matches
     * NON_PLAYER_CHARACTER); a null mask matches nothing.
     */
    public boolean matches(final EntityType mask) {
        // Every bit of the mask must be set in this kind: 12 & 4 == 4 matches, but 4 & 12 = 4 is
        // not 12, so no match.
        return mask != null && (this.bits & mask.bits) == mask.bits;
    }
}
