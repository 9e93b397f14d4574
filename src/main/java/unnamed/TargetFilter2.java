/*
 * Target filter that accepts only non-null candidates with type id 0 and reports the
 * IS_FACE_STABBED category. The constructor sets targetOnly from its parameters.
 */
package unnamed;

import java.util.ArrayList;

public class TargetFilter2 extends BaseTargetFilter {


    public TargetFilter2(ArrayList<FormulaElement> parameters) {
        super();
        switch (argumentCount(parameters)) {
            case (0):
                targetOnly = false; break;
            // A single parameter sets targetOnly only when it equals target, ignoring case; the
            // case then falls through to default, which just breaks. Two or more parameters leave
            // targetOnly as the base class set it.
            case (1):
                ParamValue val = (ParamValue) parameters.get(0);
                if (val.getValue().equalsIgnoreCase("target")) {
                    targetOnly = true;
                }
            default:
                break;
        }
    }

    @Override
    protected boolean accepts(Candidate candidate) {
        return candidate != null && candidate.getTypeId() == 0;
    }

    @Override
    public Enum getCategory() {
        return CriterionType.IS_FACE_STABBED;
    }
}
