/*
 * Decides whether the local joiner may enter a client-side fight and, if so, sends the join
 * request. getPrimary runs the fight phase check, then the joiner checks, then the subclass's
 * doJoin, which can use setTarget with tryJoinTarget, or autoJoin. tryJoinTarget checks the team,
 * the target and a path to it, then either defers to a confirmation or sends the message.
 * getSecondary runs the same chain with autoJoining set, so every check still runs but no network
 * message goes out. Each step returns a FightJoinResult, and OK means the step passed.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

abstract class AbstractFightJoiner implements Countdown
{
    static final Logger       logger;
    private final FightFactory joinChecker;
    @NotNull
    final ClientFight              fight;
    @NotNull
    final ActiveManager joiner;
    /**
     * Team to join. It stays null until setTarget or findAutoJoinTeam fills it, and setTarget
     * keeps a value that is already set.
     */
    Byte                      teamId;
    Action      target;
    /**
     * True only while getSecondary runs; while it is set, sendJoinRequest returns OK without
     * sending anything.
     */
    boolean                   autoJoining;
    /**
     * Set by reset and not cleared in this class; once it is true, tryJoinTarget skips the
     * confirmation step.
     */
    private boolean           forceJoin;
    private static final int  PATH_RANGE = 20;
    /**
     * Set when a confirmation request postpones the join; isActive reports it.
     */
    private boolean           joined;

    AbstractFightJoiner(@NotNull final ClientFight fight, @NotNull final ActiveManager joiner) {
        super();
        this.joinChecker = new FightFactory();
        this.autoJoining = false;
        this.fight = fight;
        this.joiner = joiner;
    }

    @Override
    public final FightJoinResult getPrimary() {
        FightJoinResult errorCode = this.checkFightPhase();
        if (errorCode != FightJoinResult.OK) {
            return errorCode;
        }
        errorCode = this.checkJoinerState();
        if (errorCode != FightJoinResult.OK) {
            return errorCode;
        }
        return this.doJoin();
    }

    @Override
    public final FightJoinResult getSecondary() {
        // The finally block restores the flag even if a check throws, so a later getPrimary still
        // sends its request.
        this.autoJoining = true;
        try {
            return this.getPrimary();
        }
        finally {
            this.autoJoining = false;
        }
    }

    @Override
    public final void reset() {
        this.forceJoin = true;
    }

    abstract FightJoinResult doJoin();

    void setTarget(@NotNull final Action target) {
        this.target = target;
        // A team chosen earlier takes precedence over the target's own team.
        if (this.teamId == null) {
            this.teamId = this.target.getTeamId();
        }
    }

    FightJoinResult tryJoinTarget() {
        // The team must be joinable before the target's state and the path to it are examined.
        FightJoinResult errorCode = this.joinChecker.checkTeam(this.fight, this.teamId).getResult();
        if (errorCode != FightJoinResult.OK) {
            return errorCode;
        }
        errorCode = this.checkTargetState();
        if (errorCode != FightJoinResult.OK) {
            return errorCode;
        }
        // Without a forced join, a pending confirmation postpones the request
        if (!this.forceJoin && new FightJoinConfirmation(this).requestIfNeeded()) {
            // Counts as joined and OK even though no request has been sent yet.
            this.joined = true;
            return FightJoinResult.OK;
        }
        return this.sendJoinRequest();
    }

    FightJoinResult autoJoin() {
        // Auto-join needs exactly one joinable team before any fighter of it is tried.
        FightJoinResult errorCode = this.findAutoJoinTeam();
        if (errorCode != FightJoinResult.OK) {
            return errorCode;
        }
        errorCode = this.tryJoinAnyTarget();
        return errorCode;
    }

    private FightJoinResult sendJoinRequest() {
        if (!this.autoJoining) {
            // The auto-lock preference is read at send time and sent in the message along with the
            // target's id.
            final boolean autoLock = WakfuClientInstance.getInstance().getGamePreferences().getBooleanValue(ConfigKey.AUTO_LOCK_FIGHTS_KEY);
            final FightJoinRequestMessage message = new FightJoinRequestMessage(this.target.getId(), autoLock);
            GameContext.getInstance().getNetworkEntity().sendMessage(message);
        }
        return FightJoinResult.OK;
    }

    private FightJoinResult findAutoJoinTeam() {
        final ByteList teams = new ByteList();
        byte i = 0;
        // Scans team ids 0 to teamCount-1. With two teams where only team 1 passes checkTeam,
        // teams holds [1] and teamId becomes 1; if both teams pass, the size is 2 and auto-join is
        // refused.
        while (i < this.fight.getTeamConfiguration().getTeamCount()) {
            if (this.joinChecker.checkTeam(this.fight, i).getResult() == FightJoinResult.OK && !teams.contains(i)) {
                teams.add(i);
            }
            ++i;
        }
        if (teams.size() != 1) {
            return FightJoinResult.CANNOT_AUTO_JOIN;
        }
        this.teamId = teams.get(0);
        return FightJoinResult.OK;
    }

    private FightJoinResult tryJoinAnyTarget() {
        // Tries each fighter of the chosen team in fighter order and stops at the first OK; if
        // every one fails, target is left holding the last fighter tried.
        for (final Action fighter : this.fight.getFighters()) {
            if (fighter.getTeamId() != this.teamId) {
                continue;
            }
            this.target = fighter;
            final FightJoinResult errorCode = this.tryJoinTarget();
            if (errorCode == FightJoinResult.OK) {
                return errorCode;
            }
        }
        return FightJoinResult.CANNOT_AUTO_JOIN;
    }

    private FightJoinResult checkJoinerState() {
        if (this.joiner.isInFight()) {
            return FightJoinResult.ALREADY_IN_FIGHT;
        }
        // Any positive CANT_ATTACK value blocks joining. The checks run in this order, so the
        // first one that fails decides the code.
        if (this.joiner.getPropertyValue(FightFlag.CANT_ATTACK) > 0) {
            return FightJoinResult.JOINER_CANT_ATTACK;
        }
        if (this.joiner.isEnteringDimensionalBag()) {
            return FightJoinResult.CANT_JOIN_WHILE_ENTERING_DIM_BAG;
        }
        if (CurrentHolder.INSTANCE.hasHolder()) {
            return FightJoinResult.CANT_JOIN_WHILE_IN_TRADE;
        }
        return FightJoinResult.OK;
    }

    private FightJoinResult checkFightPhase() {
        final FightPhase phase = this.fight.getStatus();
        // Joining is allowed only while the fight is in its creation or placement phase.
        if (phase != FightPhase.PLACEMENT && phase != FightPhase.CREATION) {
            return FightJoinResult.FIGHT_NOT_IN_PLACEMENT_PHASE;
        }
        return FightJoinResult.OK;
    }

    private FightJoinResult checkTargetState() {
        if (!this.target.isInFight()) {
            return FightJoinResult.TARGET_NOT_IN_FIGHT;
        }
        if (this.target.getPropertyValue(FightFlag.CANT_BE_JOINED) > 0) {
            return FightJoinResult.TARGET_CANT_BE_JOINED;
        }
        // The literal equals PATH_RANGE, and any nonzero status from computePathStatus maps to
        // PATHFINDER_ERROR.
        if (this.computePathStatus(20) != 0) {
            return FightJoinResult.PATHFINDER_ERROR;
        }
        return FightJoinResult.OK;
    }

    /**
     * Runs a bounded path search from the joiner's actor cell to the target's cell. With pathRange
     * 20 the search may visit 400 nodes and a 19-step path passes. A path of 20 or more steps
     * returns 1042, no path at all (-1) returns 1026, and 0 means the target is reachable.
     */
    private int computePathStatus(final int pathRange) {
        final ActorModel actor = this.joiner.getActor();
        final int sx = actor.getWorldCellX();
        final int sy = actor.getWorldCellY();
        final short sz = actor.getWorldCellAltitude();
        final int dx = this.target.getWorldCellX();
        final int dy = this.target.getWorldCellY();
        final short dz = this.target.getWorldCellAltitude();
        final PathFindingConfiguration pathContextConfiguration = new PathFindingConfiguration();
        pathContextConfiguration.maxSearchNodes = pathRange * pathRange;
        // Reaching a neighbouring cell is enough, and other fighters are not treated as obstacles.
        pathContextConfiguration.acceptNeighbourGoal = true;
        pathContextConfiguration.allowDiagonals = false;
        pathContextConfiguration.checkFighters = false;
        final CellGoalChecker goalChecker = new CellGoalChecker();
        IsoMath.setupGoalChecker(sx, sy, dx, dy, goalChecker);
        // The pathfinder is checked out and must be released once findPath has returned.
        final PathFinder pathFinder = PathFinder.checkOut();
        pathFinder.setStartCell(sx, sy, sz);
        pathFinder.setGoalCell(dx, dy, dz);
        pathFinder.setMoverCharacteristics(actor.getHeight(), actor.getPhysicalRadius(), actor.getJumpCapacity());
        pathFinder.setConfiguration(pathContextConfiguration);
        pathFinder.setGoalChecker(goalChecker);
        final int pathLength = pathFinder.findPath();
        pathFinder.release();
        if (pathLength == -1) {
            return 1026;
        }
        if (pathLength >= pathRange) {
            return 1042;
        }
        return 0;
    }

    @Override
    public boolean isActive() {
        return this.joined;
    }

    static {
        logger = Logger.getLogger(AbstractFightJoiner.class);
    }
}
