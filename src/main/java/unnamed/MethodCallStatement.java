package unnamed;

/**
 * A call statement appended to the method a {@link SourceWriter} is writing:
 * {@code [result = ][target.]method(arguments);}, the arguments given as source text.
 */
public class MethodCallStatement extends MethodCall {
    /**
     * Adds nothing to MethodCall: same fields, same copying of arguments, same toSource output.
     */
    public MethodCallStatement(final String resultVariable, final String methodName, final String target,
                               final String... arguments) {
        super(resultVariable, methodName, target, arguments);
    }
}
