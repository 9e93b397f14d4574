package unnamed;

/**
 * A class that generated source refers to, so its writer imports it: given as a class, or by its
 * name, in which case the class is looked up once and is null when this JVM does not have it (the
 * writer then imports nothing for it).
 */
public final class ClassReference {
    private final String className;
    private Class<?> referencedClass;
    private boolean resolved;

    public ClassReference(final Class<?> referencedClass) {
        this.className = referencedClass.getName();
        this.referencedClass = referencedClass;
        this.resolved = true;
    }

    public ClassReference(final String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }

    public Class<?> getReferencedClass() {
        // Looked up only once. After a failed lookup, later calls return null without trying
        // again.
        if (!this.resolved) {
            this.resolved = true;
            try {
                // Class.forName also initializes the class it finds.
                this.referencedClass = Class.forName(this.className);
            } catch (final ClassNotFoundException e) {
                this.referencedClass = null;
            }
        }
        return this.referencedClass;
    }

    /**
     * The name generated source uses: the simple name once imported.
     */
    public String getSimpleName() {
        final int dot = this.className.lastIndexOf('.');
        // java.util.List gives List, and a name without a dot is returned whole. A nested binary
        // name a.B$C gives B$C.
        return dot < 0 ? this.className : this.className.substring(dot + 1);
    }
}
