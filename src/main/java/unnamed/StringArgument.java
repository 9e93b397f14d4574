package unnamed;

/**
 * A text argument of a criterion, as the criteria that read one name it.
 */
public interface StringArgument extends StringLiteral
{
}
