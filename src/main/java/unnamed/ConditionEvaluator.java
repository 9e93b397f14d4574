package unnamed;

import java.util.ArrayList;

public final class ConditionEvaluator extends UserStateCriterion {

    public ConditionEvaluator(ArrayList<TextElement4> conditions) {
        super(conditions);
    }

    @Override
    public int evaluate(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument order is swapped on purpose: obj4 is passed before obj3.
        Context player = ConditionEvaluator2.find(conditions, obj, obj2, obj4, obj3);
        Context defaultContext = ConditionEvaluator2.findDefault(false, obj, obj2, obj4, obj3);
        
        // Falls back to the owner data of the third argument when no context was found.
        if (player == null && obj3 instanceof Ownable) 
        	player = ((Ownable) obj3).getOwnerData();
        
        if (player == null) 
            return -1;
        
        // Returns 0 when the test passes and -1 otherwise, including when no context is available;
        // the fallback value is only passed when it is set.
        boolean applies;
        if (fallback == null) {
            applies = player.test(value.resolve(obj, obj2, obj3, obj4), defaultContext);
        } else {
            applies = player.test(value.resolve(obj, obj2, obj3, obj4), fallback.resolve(obj, obj2, obj3, obj4), defaultContext);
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
