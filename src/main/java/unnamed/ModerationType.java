package unnamed;

/**
 * Why a word is censored: it names a banished player, it is copyrighted, or it is obscene.
 */
public enum ModerationType {
    /**
     * Ids start at 1 and differ from the ordinals. fromId matches on the id.
     */
    BANNISHED((short) 1),
    COPYRIGHTED((short) 2),
    OBSCENITY((short) 3);

    private final short id;

    ModerationType(final short id) {
        this.id = id;
    }

    public short getId() {
        return this.id;
    }

    /**
     * The type of that id, or null when none has it.
     */
    public static ModerationType fromId(final short id) {
        for (final ModerationType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        // An unknown id gives null, so callers must check.
        return null;
    }
}
