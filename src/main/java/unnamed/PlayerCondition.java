package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Condition that holds when the resolved target is a player character, returning 0 for true and -1
 * otherwise.
 */
public final class PlayerCondition extends RuleBasedFunction {
    // Définition des paramètres et de la description
    private  static ArrayList<ArgType[]> possibilities = new ArrayList<ArgType[]>();
    static {
        possibilities.add(ArgTypeConstants.NO_ARGUMENT);
        possibilities.add(ArgTypeConstants.TARGET_ARGUMENT);
    }
    private String target;

    public PlayerCondition(ArrayList<TextElement4> player) {
        // checkArguments gives the number of the matched rule: 0 means no argument and 1 means a
        // target string.
        final byte b = checkArguments(player);
        // With no argument the condition checks the default "target".
        this.target = "target";
        if (b == 1) {
            this.target = ((StringConstant) player.get(0)).getValue();
        }
    }

    @Override
    protected List<ArgType[]> getRules() {
        return PlayerCondition.possibilities;
    }

    @Override
    public int evaluate(Object subject, Object effect, Object content, Object state) {
        final Context user = ConditionEvaluator2.resolveTarget(this.target, subject, effect, state, content);
        if (user != null) {
            return user.hasType(UserType.PLAYER_CHARACTER) ? 0 : -1;
        }
        // An unresolved target counts as false.
        return -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_PLAYER;
    }
}
