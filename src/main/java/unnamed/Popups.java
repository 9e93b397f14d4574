package unnamed;

/**
 * Stands for the package of the interface's own element classes (the "xulor" package of the
 * definitions): an element tag of that package names a class beside this one.
 */
public final class Popups {
    private Popups() {
    }

    /**
     * The element class of the tag in the package the given class stands for, or null.
     */
    public static Class<?> elementClass(final Class<?> packageClass, final String tag) {
        final Package pkg = packageClass.getPackage();
        final String name = (pkg == null ? "" : pkg.getName() + '.') + tag;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
