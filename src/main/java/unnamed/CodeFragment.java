package unnamed;

/**
 * A piece of generated Java source: the type of the value it produces, and its text, given the
 * names already declared in the code being generated.
 */
public interface CodeFragment
{
    Class<?> getValueType();

    String format(DeclarationContext context);
}
