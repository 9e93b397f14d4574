/*
 * Criterion with one numeric argument, a rank byte, that tests whether the target's owner holds
 * that rank. The single NUMBER rule in parameterTypes drives argument validation in the
 * constructor. check evaluates the stored expression on each call and returns -1 on a match, 0
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Correspond au critère {@link CriterionType#HASPVPRANK haspvprank}.
 */
public final class PvpRankCriterion extends RuleBasedFunction {

    private static ArrayList<ArgType[]> parameterTypes = new ArrayList<ArgType[]>();
    private FormulaValue valueExpression;

    static {
        parameterTypes.add(new ArgType[] { ArgType.NUMBER });
    }

    @Deprecated
    public PvpRankCriterion() {
    }

    public PvpRankCriterion(ArrayList<FormulaElement> args) {
        // Arguments are validated against the rules before the first one is cast to FormulaValue.
        evaluate(args);
        this.valueExpression = (FormulaValue) args.get(0);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return parameterTypes;
    }

    @Override
    public Enum getType() {
        return CriterionType.HASPVPRANK;
    }

    @Override
    public int check(Object caster, Object target, Object content, Object context) {
        CriterionTarget owner = CriterionArguments.getTarget(caster, target, content, context);

        if ((owner == null) || !(owner instanceof EntityDescriptor)) {
            throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
        }

    	// The result is narrowed to int, then to byte, so values outside the byte range wrap: 257
    	// becomes 1.
    	Bits rank = Bits.fromByte((byte) (int) valueExpression.compute(caster, target, content, context));
        return (owner.getOwner().getRankBits().contains(rank)) ? -1 : 0;
    }

    /**
     * Evaluates the expression with no caster, target, content or context, and narrows the result
     * to a byte as check does.
     */
    public byte getByteValue() {
        return (byte) (int) valueExpression.compute(null, null, null, null);
    }

}
