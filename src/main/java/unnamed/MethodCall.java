package unnamed;

/**
 * One call statement of generated source: {@code [result = ][target.]method(arguments);}. The
 * arguments are source text as they are written (a literal already quoted, a variable name); a
 * null result or target is left out.
 */
public class MethodCall {
    private final String resultVariable;
    private final String methodName;
    private final String target;
    private final String[] arguments;

    public MethodCall(final String resultVariable, final String methodName, final String target,
                      final String... arguments) {
        this.resultVariable = resultVariable;
        this.methodName = methodName;
        this.target = target;
        // A null argument array gives a call with no arguments; the clone keeps later writes to
        // the caller's array out.
        this.arguments = arguments == null ? new String[0] : arguments.clone();
    }

    public String getResultVariable() {
        return this.resultVariable;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getTarget() {
        return this.target;
    }

    public String[] getArguments() {
        // A copy each time, so callers cannot change what toSource writes.
        return this.arguments.clone();
    }

    /**
     * Example: result r, method m, target doc and arguments a and b give r = doc.m(a, b);
     */
    public String toSource() {
        final StringBuilder sb = new StringBuilder();
        if (this.resultVariable != null) {
            sb.append(this.resultVariable).append(" = ");
        }
        if (this.target != null) {
            sb.append(this.target).append('.');
        }
        sb.append(this.methodName).append('(');
        for (int i = 0; i < this.arguments.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.arguments[i]);
        }
        return sb.append(");").toString();
    }

    @Override
    public String toString() {
        return toSource();
    }
}
