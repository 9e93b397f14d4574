package unnamed;

/**
 * A call statement that a theme resource adds to the generated theme class
 * ({@code [result = ][target.]method(arguments);}, as MethodCall writes it): e.g. a texture
 * definition's {@code doc.loadTexture("id", "path", false);}, on the theme environment the generated
 * method receives under the generator's parameter name.
 */
public class MethodInvocation extends MethodCall {
    /**
     * Behaves exactly as MethodCall; a null argument array still gives an empty argument list.
     */
    public MethodInvocation(final String resultVariable, final String methodName, final String target,
                            final String... arguments) {
        super(resultVariable, methodName, target, arguments);
    }
}
