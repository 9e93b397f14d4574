package unnamed;

/**
 * A declaration statement appended to the method a {@link SourceWriter} is writing: a local
 * variable of the given class, set to the given source expression
 * ({@code Type name = expression;}). The class is named by its simple name, since the writer
 * imports it.
 */
public class InstantiationStatement {
    private final Class<?> type;
    private final String variableName;
    private final String expression;

    public InstantiationStatement(final Class<?> type, final String variableName, final String expression) {
        this.type = type;
        this.variableName = variableName;
        this.expression = expression;
    }

    /**
     * No line break or indentation is added; for example String, s and "x" give: String s = "x";
     */
    public String toSource() {
        return this.type.getSimpleName() + ' ' + this.variableName + " = " + this.expression + ';';
    }

    @Override
    public String toString() {
        return toSource();
    }
}
