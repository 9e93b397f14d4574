/*
 * Criterion that tests whether the caster can reach a target position on the battle board. Its
 * optional arguments, a string flag and a numeric path limit, are read once in the constructor.
 * checkPath then runs a pathfinder search on the board with those settings. It returns 0 when a
 * path is found or the target is null, -1 when findPath reports -1 or there is no battle state,
 * and -2 for an unsupported target type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidPathCondition extends RuleBasedFunction
{
    /**
     * Accepted argument lists, in order: none, one string, one number, and a string followed by a
     * number.
     */
    private static final ArrayList<ArgType[]> signatures;
    private static final String IGNORE_OBSTACLES_KEY = "ignoreObstacles";
    private boolean ignoreObstacles;
    private long pathLimit;
    
    public ValidPathCondition(final ArrayList<FormulaElement> arguments) {
        super();
        // The cases below follow the signature order. Case 0 (no arguments) keeps the defaults:
        // obstacles are not ignored and the limit is -1.
        final byte n = this.evaluate(arguments);
        this.ignoreObstacles = false;
        this.pathLimit = -1L;
        switch (n) {
            case 1: {
                // Any string other than ignoreObstacles, compared case-insensitively, leaves the
                // flag false.
                this.ignoreObstacles = ((StringArgument)arguments.get(0)).getValue().equalsIgnoreCase("ignoreObstacles");
                break;
            }
            case 2: {
                this.pathLimit = ((NumericArgument)arguments.get(0)).getLongValue(null, null, null, null);
                break;
            }
            case 3: {
                this.ignoreObstacles = ((StringArgument)arguments.get(0)).getValue().equalsIgnoreCase("ignoreObstacles");
                this.pathLimit = ((NumericArgument)arguments.get(1)).getLongValue(null, null, null, null);
                break;
            }
        }
    }
    
    @Override
    protected List<ArgType[]> getRules() {
        return ValidPathCondition.signatures;
    }
    
    @Override
    public int checkPath(final Object casterObject, final Object target, final Object content, final Object evaluationContext) {
        // A null target passes at once.
        if (target == null) {
            return 0;
        }
        final CharacterBase caster = CriterionArguments.getCaster(casterObject, target, evaluationContext, content);
        final BattleState bs = CriterionArguments.getBattleState(evaluationContext);
        if (bs == null) {
            return -1;
        }
        final CellPosition targetPos;
        // A target is either a cell position itself or a context whose position is used.
        if (target instanceof CellPosition) {
            final CellPosition p = (CellPosition)target;
            targetPos = p;
        }
        else {
            if (!(target instanceof Context)) {
                return -2;
            }
            final Context context = (Context)target;
            targetPos = context.getPosition();
        }
        final Board board = bs.getBoard();
        // The board-wide ignore flag is set only for this search. The finally block resets it to
        // false even when it was not set here.
        if (this.ignoreObstacles) {
            board.setObstaclesIgnored(true);
        }
        final PathFinder pathFinder = PathFinder.checkOut();
        int n = -1;
        try {
            pathFinder.setMoverCharacteristics(caster.getHeight(), caster.getPhysicalRadius(), caster.getJumpCapacity());
            pathFinder.setTopology(board);
            pathFinder.setStartPosition(caster.getPosition());
            pathFinder.setGoalPosition(targetPos);
            final PathFindingConfiguration pathContextConfiguration = new PathFindingConfiguration();
            // The long limit is cast to int, and the default -1 passes through unchanged.
            pathContextConfiguration.maxPathLength = (int)this.pathLimit;
            pathContextConfiguration.maxSearchNodes = 256;
            pathFinder.setConfiguration(pathContextConfiguration);
            n = pathFinder.findPath();
        }
        catch (Exception e) {
            ValidPathCondition.logger.error("Exception levee", e);
        }
        finally {
            pathFinder.release();
            board.setObstaclesIgnored(false);
        }
        if (n == -1) {
            return -1;
        }
        return 0;
    }
    
    @Override
    public Enum getCondition() {
        return CriterionType.HAS_VALID_PATH_TO_TARGET;
    }
    
    static {
        signatures = new ArrayList<ArgType[]>();
        ValidPathCondition.signatures.add(ArgTypeConstants.NO_ARGS);
        ValidPathCondition.signatures.add(ArgTypeConstants.ONE_STRING);
        ValidPathCondition.signatures.add(ArgTypeConstants.ONE_NUMBER);
        ValidPathCondition.signatures.add(new ArgType[] { ArgType.STRING, ArgType.NUMBER });
    }
}
