/*
 * Validates boolean-operator operands, throwing OperationException unless exactly two elements are
 * given and each has the BOOLEAN descriptor.
 */
package unnamed;

public abstract class BooleanOperators extends CastCriteria
{
    public static void checkBooleanArguments(final FormulaElement... array) {
        if (array.length != 2) {
            throw new OperationException("On essaie d'appliquer un op\u00e9rateur bool\u00e9en au mauvais nombre d'arguments ");
        }
        // Count is tested first, so three booleans fail on count, not on type.
        for (final FormulaElement textElement4 : array) {
            if (textElement4.getDescriptor() != ArgType.BOOLEAN) {
                throw new OperationException("On essaie d'appliquer un op\u00e9rateur bool\u00e9en \u00e0 autre chose que des bool\u00e9ens...");
            }
        }
    }
}
