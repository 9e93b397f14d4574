package unnamed;

/**
 * Where the definition files of the interface's elements are.
 */
public final class ElementPaths {
    private ElementPaths() {
    }

    public static String pathFor(String elementName) {
        // Delegates entirely to DialogPathResolver, so paths change only there.
        return DialogPathResolver.resolve(elementName);
    }
}
