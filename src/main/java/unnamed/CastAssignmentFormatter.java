/*
 * Renders one assignment statement whose value is cast to a given type, declaring the variable in
 * a shared DeclarationContext the first time its name appears.
 */
package unnamed;

public class CastAssignmentFormatter implements CodeFragment
{
    private Class<?> type;
    private String m_name;
    private String valueExpression;
    private boolean omitTypeDeclaration;

    /**
     * Defaults to emitting the type prefix whenever the name is not yet declared.
     */
    public CastAssignmentFormatter(final Class<?> type, final String name, final String valueExpression) {
        this(type, name, valueExpression, false);
    }

    public CastAssignmentFormatter(final Class<?> type, final String name, final String valueExpression, final boolean omitTypeDeclaration) {
        this.type = type;
        this.m_name = name;
        this.valueExpression = valueExpression;
        this.omitTypeDeclaration = omitTypeDeclaration;
    }

    @Override
    public Class<?> getValueType() {
        return this.type;
    }

    @Override
    public String format(final DeclarationContext context) {
        final StringBuilder result = new StringBuilder();
        // Example with type Integer, name x, value obj: the first call gives "Integer x =
        // (Integer) obj;" and records x, and a later call with the same context gives "x =
        // (Integer) obj;". With omitTypeDeclaration set, the prefix is skipped and the name is
        // never declared.
        if (!this.omitTypeDeclaration && !context.isDeclared(this.m_name)) {
            context.declare(this.m_name);
            result.append(this.type.getSimpleName()).append(" ");
        }
        result.append(this.m_name).append(" = ");
        result.append("(").append(this.type.getSimpleName()).append(") ");
        result.append(this.valueExpression).append(";");
        return result.toString();
    }
}
