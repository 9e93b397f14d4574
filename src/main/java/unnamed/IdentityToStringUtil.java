package unnamed;

/**
 * Writes the text Object.toString would give before any override: the class name, '@' and the
 * identity hash in hexadecimal.
 */
public final class IdentityToStringUtil {
    private IdentityToStringUtil() {
    }

    /**
     * Throws on null instead of writing "null"; the buffer is then left unchanged.
     */
    public static void appendIdentityToString(final StringBuffer buffer, final Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot get the toString of a null identity");
        }
        // Example: a java.lang.Object with identity hash 255 gives java.lang.Object@ff.
        buffer.append(object.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(object)));
    }
}
