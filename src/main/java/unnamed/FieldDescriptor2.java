package unnamed;

/**
 * The server properties the client reads: each has an id (its number in serialized buffers), the
 * key it has in property files, a default value, the kind of value it holds, and whether it is
 * serialized with the others.
 */
public enum FieldDescriptor2 {
    SERVER_ID((short) 1, "server.id", "0", ValueType2.NUMBER, true),
    SERVER_LANGUAGE((short) 2, "server.language", "", ValueType2.STRINGLIST, true),
    AUTHORIZED_CHARACTER_CLASS((short) 3, "authorized.character.class", "", ValueType2.NUMBERLIST, true),
    DISPLAY_SUBSCRIPTION_END_POPUP((short) 4, "display.subscription.end.popup", "true", ValueType2.BOOLEAN, true),
    COMMUNITY_CHECK_ENABLE((short) 5, "community.check.enable", "false", ValueType2.BOOLEAN, true),
    COMMUNITY_REQUIRED((short) 6, "community.required", "", ValueType2.NUMBERLIST, true),
    COMMUNITY_FORBIDDEN((short) 7, "community.forbidden", "", ValueType2.NUMBERLIST, true);

    /** How many properties are serialized. */
    public static final int SERIALIZED_COUNT;

    private final short id;
    private final String key;
    private final String defaultValue;
    private final ValueType2 valueType;
    private final boolean serialized;

    FieldDescriptor2(final short id, final String key, final String defaultValue, final ValueType2 valueType, final boolean serialized) {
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

    public ValueType2 getValueType() {
        return this.valueType;
    }

    /**
     * Same as getValueType.
     */
    public ValueType2 getType() {
        return this.valueType;
    }

    public boolean isSerialized() {
        return this.serialized;
    }

    /**
     * The property of that id, or null.
     */
    public static FieldDescriptor2 fromId(final short id) {
        for (final FieldDescriptor2 descriptor : values()) {
            if (descriptor.id == id) {
                return descriptor;
            }
        }
        return null;
    }

    /**
     * The property of that key ("server.id") or constant name ("SERVER_ID"), or null.
     */
    public static FieldDescriptor2 fromName(final String name) {
        if (name == null) {
            return null;
        }
        for (final FieldDescriptor2 descriptor : values()) {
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
    public static FieldDescriptor2 getById(final String id) {
        if (id == null) {
            return null;
        }
        try {
            return fromId(Short.parseShort(id.trim()));
        } catch (NumberFormatException e) {
            return fromName(id.trim());
        }
    }

    static {
        int count = 0;
        for (final FieldDescriptor2 descriptor : values()) {
            if (descriptor.serialized) {
                ++count;
            }
        }
        SERIALIZED_COUNT = count;
    }
}
