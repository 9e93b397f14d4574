/*
 * Formula function that gives, as an integer, the challenge kama amount of the caster's protector,
 * and it takes no arguments. A caster that is not a ProtectorHolder gives -1. Target, content and
 * context are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChallengeKamaAmountFunction extends AbstractFunction
{
    /**
     * Holds one signature, an empty argument array, so the function is called with no arguments.
     */
    private static final List<ArgType[]> EMPTY_ENTRIES;

    @Override
    protected List<ArgType[]> getSignatures() {
        return Collections.unmodifiableList(ChallengeKamaAmountFunction.EMPTY_ENTRIES);
    }

    @Override
    public boolean isInteger() {
        return true;
    }
    
    public ChallengeKamaAmountFunction(final List<FormulaElement> model) {
        this.setParameters(model);
    }
    
    @Override
    public long getLongValue(final Object caster, final Object target, final Object content, final Object context) {
        if (caster instanceof ProtectorHolder) {
            return ((ProtectorHolder)caster).getProtector().getChallengeKamaAmount();
        }
        return -1L;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.GET_PROTECTOR_CHALLENGE_KAMA_AMOUNT;
    }
    
    static {
        final ArgType[] empty = new ArgType[0];
        (EMPTY_ENTRIES = new ArrayList<ArgType[]>()).add(empty);
    }
}
