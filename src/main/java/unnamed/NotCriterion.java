package unnamed;

/**
 * Criterion "!E": holds when E does not. Built through not(), which folds a constant operand.
 */
public class NotCriterion extends CastCriteria {

    private final CastCriteria operand;

    private NotCriterion(final CastCriteria operand) {
        this.operand = operand;
    }

    public CastCriteria getOperand() {
        return this.operand;
    }

    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        // -1 when the operand does not hold (the negation holds), 0 when it does.
        return this.operand.isValid(caster, target, content, context) ? -1 : 0;
    }

    @Override
    public boolean isConstant() {
        // Never constant: not() folds constant operands before it builds one of these.
        return false;
    }

    public static CastCriteria not(final FormulaElement element) {
        // Null, or any operand that is not boolean, is rejected before the cast below.
        if (element == null || element.getDescriptor() != ArgType.BOOLEAN) {
            throw new OperationException("On essaie d'appliquer un op\u00e9rateur bool\u00e9en \u00e0 autre chose que des bool\u00e9ens...");
        }
        final CastCriteria criterion = (CastCriteria) element;
        if (criterion.isConstant()) {
            // A constant operand is evaluated once, with no caster, target, content or context,
            // and replaced by its negated constant.
            return new ConstantBool(!criterion.isValid(null, null, null, null));
        }
        return new NotCriterion(criterion);
    }

    @Override
    public String toString() {
        return "!" + this.operand;
    }
}
