package unnamed;

import java.util.Objects;

/**
 * The key a script's dialog action listener is registered under: the script, the dialog name,
 * the action pattern, the session and the requester. Two keys built from equal parts are equal
 * (the script is compared by identity), so a registration can be found again from its parts.
 */
final class RegistrationKey {
    final DialogRegistry registry;
    private final LuaScriptContext context;
    private final String name;
    private final String regex;
    private final String sessionId;
    private final String requesterId;

    RegistrationKey(final DialogRegistry registry, final LuaScriptContext context, final String name, final String regex, final String sessionId, final String requesterId) {
        this.registry = registry;
        this.context = context;
        this.name = name;
        this.regex = regex;
        this.sessionId = sessionId;
        this.requesterId = requesterId;
    }

    public LuaScriptContext getContext() {
        return this.context;
    }

    public String getName() {
        return this.name;
    }

    public String getRegex() {
        return this.regex;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getRequesterId() {
        return this.requesterId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegistrationKey)) {
            return false;
        }
        final RegistrationKey other = (RegistrationKey) o;
        // The context is compared by identity and the strings by value, any of them null; registry
        // is left out, so keys of two registries with equal parts are equal.
        return this.context == other.context && Objects.equals(this.name, other.name) && Objects.equals(this.regex, other.regex)
                && Objects.equals(this.sessionId, other.sessionId) && Objects.equals(this.requesterId, other.requesterId);
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == in equals, so hashing never calls the context's own
        // hashCode.
        return Objects.hash(System.identityHashCode(this.context), this.name, this.regex, this.sessionId, this.requesterId);
    }

    @Override
    public String toString() {
        return "RegistrationKey{name=" + this.name + ", regex=" + this.regex + ", session=" + this.sessionId + ", requester=" + this.requesterId + '}';
    }
}
