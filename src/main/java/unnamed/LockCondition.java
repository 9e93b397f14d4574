/*
 * Criterion that tests a lock flag. With one number argument it reads the caster's own lock
 * states; an added boolean set to true switches to the global states. evaluate returns 0 when the
 * flag is locked and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LockCondition extends RuleBasedFunction {

    private int flagIndex;
    private boolean useGlobal;
    /**
     * matchSignature's result is compared with 0 and 1, the positions of these two signatures, so
     * their order matters.
     */
    private static ArrayList<ArgType[]> SIGNATURES = new ArrayList<ArgType[]>();

    static {
        SIGNATURES.add(new ArgType[] { ArgType.NUMBER });
        SIGNATURES.add(new ArgType[] { ArgType.NUMBER, ArgType.BOOLEAN });
    }

    @Override
    protected List<ArgType[]> getRules() {
        return SIGNATURES;
    }

    public LockCondition() {
    }

    public LockCondition(ArrayList<FormulaElement> arguments) {
        short v = (short) matchSignature(arguments);
        // Any other match result leaves flagIndex at 0 and useGlobal at false.
        if (v == 0) {
            // Arguments are evaluated once here with all-null contexts, and the number is
            // truncated to an int.
            flagIndex = (int)((FormulaValue) arguments.get(0)).getValue(null, null, null, null);
            useGlobal = false;
        } else if (v == 1) {
            flagIndex = (int)((FormulaValue) arguments.get(0)).getValue(null, null, null, null);
            useGlobal = ((CastCriteria) arguments.get(1)).isValid(null, null, null, null);
        }
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        boolean result;

        if (useGlobal) {
            result = LockStates.GLOBAL.isLocked(flagIndex);
        } else {
            // A caster without lock states scores -1, the same as an unlocked flag.
            if (!(caster instanceof LockHolder)) {
                return -1;
            }
            result = ((LockHolder) caster).getLockStates().isLocked(flagIndex);
        }
        return result ? 0 : -1;
    }

    @Override
    public Enum getCondition() {
        return CriterionType.IS_LOCKED;
    }
}
