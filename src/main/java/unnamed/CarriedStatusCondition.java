/*
 * Criterion check that reports whether a resolved character is satisfied, returning 0 when it is
 * and -1 otherwise. Two argument shapes are registered statically: no arguments, or one string.
 * The constructor sets isTarget when that string is "target", and check passes the flag to
 * CriterionArguments.evaluate to choose which character is tested.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Condition on the "carried" criterion. With the optional argument "target", the target is
 * evaluated instead of the default object.
 */
public final class CarriedStatusCondition extends RuleBasedFunction {

    private boolean isTarget;
    private static ArrayList<ArgType[]> signatures;

    static {
        // The empty signature is added first and the single-string one second; getRules hands out
        // this one list, which every instance shares.
        CarriedStatusCondition.signatures = new ArrayList<ArgType[]>();
        final ArgType[] signature1 = new ArgType[0];
        CarriedStatusCondition.signatures.add(signature1);
        final ArgType[] signature2 = {ArgType.STRING};
        CarriedStatusCondition.signatures.add(signature2);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return CarriedStatusCondition.signatures;
    }

    public CarriedStatusCondition(final ArrayList<FormulaElement> args) {
        this.isTarget = false;
        // Only a result of 1 reads the first argument as a ParamValue; any other result leaves
        // isTarget false.
        switch (this.evaluate(args)) {
            case 1: {
                final ParamValue prm = (ParamValue) args.get(0);
                final String v = prm.getValue();
                // The comparison ignores case, so "TARGET" also counts; any other string leaves
                // isTarget false.
                if (v.equalsIgnoreCase("target")) {
                    this.isTarget = true;
                }
            }
        }
    }

    @Override
    public int check(final Object caster, final Object target, final Object content,
            final Object context) {
        final CharacterBase eval = CriterionArguments
                .evaluate(this.isTarget, caster, target, context, content);
        // A missing character yields the same -1 as an unsatisfied one, so callers cannot tell the
        // two cases apart.
        if (eval == null) {
            return -1;
        }
        if (eval.isSatisfied()) {
            return 0;
        }
        return -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_CARRIED;
    }

}
