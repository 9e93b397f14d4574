package unnamed;

/**
 * The server properties the client reads: each has an id (its number in serialized buffers), the
 * key it has in property files, a default value, the kind of value it holds, and whether it is
 * serialized with the others.
 */
public enum ServerProperty {
    /**
     * fromId returns the first constant with a matching id, so ids must stay unique. Ids are what
     * serialized buffers carry, so renumbering changes their meaning.
     */
    SERVER_ID((short) 1, "server.id", "0", PropertyValueType.NUMBER, true),
    SERVER_LANGUAGE((short) 2, "server.language", "", PropertyValueType.STRINGLIST, true),
    AUTHORIZED_CHARACTER_CLASS((short) 3, "authorized.character.class", "", PropertyValueType.NUMBERLIST, true),
    DISPLAY_SUBSCRIPTION_END_POPUP((short) 4, "display.subscription.end.popup", "true", PropertyValueType.BOOLEAN, true),
    COMMUNITY_CHECK_ENABLE((short) 5, "community.check.enable", "false", PropertyValueType.BOOLEAN, true),
    COMMUNITY_REQUIRED((short) 6, "community.required", "", PropertyValueType.NUMBERLIST, true),
    COMMUNITY_FORBIDDEN((short) 7, "community.forbidden", "", PropertyValueType.NUMBERLIST, true);

    /** How many properties are serialized. */
    public static final int SERIALIZED_COUNT;

    private final short id;
    private final String key;
    private final String defaultValue;
    private final PropertyValueType valueType;
    private final boolean serialized;

    ServerProperty(final short id, final String key, final String defaultValue, final PropertyValueType valueType, final boolean serialized) {
        this.id = id;
        this.key = key;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        this.serialized = serialized;
    }

    public short getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public PropertyValueType getValueType() {
        return this.valueType;
    }

    /**
     * Same as getValueType.
     */
    public PropertyValueType getType() {
        return this.valueType;
    }

    public boolean isSerialized() {
        return this.serialized;
    }

    /**
     * The property of that id, or null.
     */
    public static ServerProperty fromId(final short id) {
        // A linear search; values() builds a new array on each call.
        for (final ServerProperty descriptor : values()) {
            if (descriptor.id == id) {
                return descriptor;
            }
        }
        return null;
    }

    /**
     * The property of that key ("server.id") or constant name ("SERVER_ID"), or null.
     */
    public static ServerProperty fromName(final String name) {
        // A null name gives null rather than an exception.
        if (name == null) {
            return null;
        }
        for (final ServerProperty descriptor : values()) {
            // Within one constant the key and the constant name both match; across constants,
            // declaration order decides.
            if (descriptor.key.equals(name) || descriptor.name().equals(name)) {
                return descriptor;
            }
        }
        return null;
    }

    /**
     * The property an id written as text stands for ("1"), else the one of that name; null when
     * none matches.
     */
    public static ServerProperty getById(final String id) {
        if (id == null) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed. Text that is not a short, such as "70000" or
            // "server.id", falls through to the name lookup.
            return fromId(Short.parseShort(id.trim()));
        } catch (NumberFormatException e) {
            return fromName(id.trim());
        }
    }

    static {
        // The static block runs after every constant is built, so values() is complete here. With
        // all seven serialized, the count is 7.
        int count = 0;
        for (final ServerProperty descriptor : values()) {
            if (descriptor.serialized) {
                ++count;
            }
        }
        SERIALIZED_COUNT = count;
    }
}
