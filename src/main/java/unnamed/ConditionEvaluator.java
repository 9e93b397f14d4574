package unnamed;

import java.util.ArrayList;

public final class ConditionEvaluator extends UserStateCriterion {

    public ConditionEvaluator(ArrayList<FormulaElement> conditions) {
        super(conditions);
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        // Argument order is swapped on purpose: context is passed before content.
        Context player = CriterionArguments.find(onTarget, caster, target, context, content);
        Context defaultContext = CriterionArguments.findDefault(false, caster, target, context, content);
        
        // Falls back to the owner data of the third argument when no context was found.
        if (player == null && content instanceof Ownable) 
        	player = ((Ownable) content).getOwnerData();
        
        if (player == null) 
            return -1;
        
        // Returns 0 when the test passes and -1 otherwise, including when no context is available;
        // the state level is only passed when it is set.
        boolean applies;
        if (stateLevel == null) {
            applies = player.test(stateId.resolve(caster, target, content, context), defaultContext);
        } else {
            applies = player.test(stateId.resolve(caster, target, content, context), stateLevel.resolve(caster, target, content, context), defaultContext);
        }

        if (applies) 
            return 0;
        
        return -1;
    }

    @Override
    public Enum getStateType() {
        return CriterionType.HAS_STATE_FROM_USER;
    }
}
