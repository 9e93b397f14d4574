/*
 * Base for formula functions that have an inverse. evaluate yields 1, or -1 after an odd number of
 * invert calls, and resultOf resolves the result type by matching the arguments against the
 * subclass's signatures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Classe qui encapsule les fonctions qui possédent un réciproque ( fonction et son inverse )
 */
public abstract class InvertibleOperation extends BitUtils {

    protected static Logger logger = Logger.getLogger(AbstractFunction.class);

    private boolean inverted;

    protected abstract List<ArgType[]> getSignatures();

    @Override
    public boolean isConstant() {
        return false;
    }

    @Override
    public void invert() {
        // This toggles, so calling it twice restores the original sign.
        inverted = !inverted;
    }

    public long evaluate(Object caster, Object target, Object content, Object context) {
        return inverted ? -1 : 1;
    }

    public byte resultOf(ArrayList<FormulaElement> arrayList) {
        byte out_type = SignatureMatcher.resolveType(getClass().getName(), getSignatures(), arrayList);
        return out_type;
    }
}
