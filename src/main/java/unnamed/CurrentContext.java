package unnamed;

/**
 * Holds the template registry in use (TemplateRegistry sets itself when it is built).
 */
public final class CurrentContext {
    /**
     * Null until a registry is set; read and written only under the class lock.
     */
    private static AbstractRegistry<?> current;

    private CurrentContext() {
    }

    public static synchronized void setCurrent(final AbstractRegistry<?> registry) {
        current = registry;
    }

    public static synchronized AbstractRegistry<?> getCurrent() {
        return current;
    }
}
