/*
 * Tracks one arcade dungeon run for display: it fills its challenge map from the dungeon when
 * built, counts rounds, score, actions and three sum/count tallies, and serves named fields
 * through getFieldValue. Changes go out through PropertyBus: setCurrentScore fires currentScore,
 * nextRound fires roundNumber and then score for each challenge, and run fires chrono when the
 * Scheduler calls it. startTimer must come before chrono is read, since elapsed time is measured
 * from startTime, and stopTimer unschedules the task. Reward lists and round results are delegated
 * to the dungeon, using the level override when set and otherwise the local player's level.
 */
package unnamed;

import java.util.ArrayList;

public class ArcadeChallengeState extends BaseDataProvider implements ScoreSource, Runnable {
    public static final String NAME = "name";
    public static final String CURRENT_SCORE = "currentScore";
    public static final String CHRONO = "chrono";
    public static final String ROUND_NUMBER = "roundNumber";
    public static final String CHALLENGES = "challenges";
    public static final String REWARDS = "rewards";
    public static final String DESCRIPTION = "description";
    /**
     * Filled by the static block at the end; its names are the same literals that getFieldValue
     * compares against.
     */
    public static final String[] FIELDS;

    private short roundNumber;
    private int currentScore;
    /**
     * Keyed by challenge id; getChallenge reads it and notifyScores walks its values.
     */
    final IntMap<ArcadeChallenge> challengeList = new IntMap<ArcadeChallenge>();
    private long startTime;
    private ArcadeDungeon dungeonInfo;
    private int sumA;
    private int countA;
    private int countB;
    private int sumB;
    private int countC;
    private int sumC;
    private short actionCount;

    public ArcadeChallengeState(final ArcadeDungeon dungeonInfo) {
        this.dungeonInfo = dungeonInfo;

        // Each dungeon challenge goes through a collector bound to this state, before the round
        // and score are zeroed.
        dungeonInfo.forEachChallenge(new CacheEntryCollector(this));
        roundNumber = 0;
        currentScore = 0;
    }

    public void startTimer() {
        startTime = System.currentTimeMillis();
        // run only fires a chrono change, so listeners re-read the text that getFieldValue formats
        // on demand.
        Scheduler.getInstance().schedule(this, 1000L);
    }

    public void stopTimer() {
        Scheduler.getInstance().unschedule(this);
    }

    @Override
    public String[] getFields() {
        return ArcadeChallengeState.FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // fieldName.equals throws NullPointerException on a null name; unknown names fall through
        // to null.
        if (fieldName.equals("name")) {
            return dungeonInfo.getName();
        }
        if (fieldName.equals("currentScore")) {
            return LocalizationManager.getInstance().getString("arcadeDungeon.points", currentScore);
        }
        if (fieldName.equals("chrono")) {
            // Whole seconds since startTimer; during the first second this is 0 and the field
            // shows "-".
            final long sec = getRemainingTime();
            if (sec > 0L) {
                return formatTime(sec);
            }
            return "-";
        } else if (fieldName.equals("roundNumber")) {
            return roundNumber;
        } else if (fieldName.equals("challenges")) {
            final Object[] values = challengeList.getValues();
            // An empty challenge map is reported as null rather than an empty array; buildRewards
            // does the same for rewards.
            return (values.length == 0) ? null : values;
        } else if (fieldName.equals("rewards")) {
            return this.buildRewards();
        } else if (fieldName.equals("description")) {
            return dungeonInfo.getDescription();
        }
        return null;
    }

    private ArrayList<Reward> buildRewards() {
        final ActiveManager character = DialogManager.getInstance().getLocalPlayer();
        int level = GameServices.getInstance().getLevelOverride();
        // -1 from the override means none is set, so the local player's level is used instead.
        if (level == -1) {
            level = (int) character.getLevel();
        }
        final ArrayList<Reward> rewards = new ArrayList<Reward>();
        this.dungeonInfo.collectRewards(new ElementListCollector(this, rewards), level);
        return (rewards.size() > 0) ? rewards : null;
    }

    public int countMatchingRewards() {
        final ActiveManager character = DialogManager.getInstance().getLocalPlayer();
        int level = GameServices.getInstance().getLevelOverride();
        if (level == -1) {
            level = (int) character.getLevel();
        }
        final ArrayList<Reward> rewards = new ArrayList<Reward>();
        // Unlike buildRewards, this state is passed to the dungeon as well, and only the number of
        // collected rewards is returned.
        this.dungeonInfo.collectRewardsFor(new ElementListAppender(this, rewards), level, this);

        return rewards.size();
    }

    /**
     * Splits seconds into minutes and a two-digit remainder: 125 gives 2 minutes and 5 seconds,
     * printed "2:05"; 600 gives "10:00".
     */
    public static String formatTime(final long totalSec) {
        final long minutes = totalSec / 60L;
        final long sec = totalSec - 60L * minutes;
        return String.format("%d:%s", minutes, (sec > 9L) ? sec : ("0" + sec));
    }

    private long getRemainingTime() {
        return (System.currentTimeMillis() - startTime) / 1000L;
    }

    public void nextRound() {
        ++roundNumber;
        // The action counter restarts each round; the change events are fired only after both
        // updates.
        actionCount = 0;
        PropertyBus.getInstance().firePropertyChanged(this, "roundNumber");
        this.notifyScores();
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    @Override
    public void run() {
        PropertyBus.getInstance().firePropertyChanged(this, "chrono");
    }

    public ArcadeChallenge getChallenge(final int id) {
        return challengeList.get(id);
    }

    /**
     * recordA feeds countB and sumB, recordB feeds countC and sumC, and recordC feeds countA and
     * sumA.
     */
    public void recordA(final int sum) {
        ++countB;
        sumB += sum;
    }

    public void recordB(final int sum) {
        ++countC;
        sumC += sum;
    }

    public void recordC(final int sum) {
        ++countA;
        sumA += sum;
    }

    public void setCurrentScore(final int currentScore) {
        this.currentScore = currentScore;
        PropertyBus.getInstance().firePropertyChanged(this, "currentScore");
    }

    private void notifyScores() {
        final MapEntry iterator = challengeList.valueCollection();
        while (iterator.hasNext()) {
            iterator.removeEntry();
            // Each challenge value is fired as a FieldProvider so bound views re-read its score.
            PropertyBus.getInstance().firePropertyChanged((FieldProvider) iterator.value(), "score");
        }
    }

    public int getTotalSum() {
        return sumB + sumC + sumA;
    }

    public int getSumA() {
        return sumA;
    }

    public int getCountA() {
        return countA;
    }

    public int getCountB() {
        return countB;
    }

    public int getSumB() {
        return sumB;
    }

    public int getCountC() {
        return countC;
    }

    public int getSumC() {
        return sumC;
    }

    public int getRewardForRound() {
        // Round numbers start at 1 after the first nextRound, so round 3 asks for index 2; round 0
        // is clamped up to index 0.
        return dungeonInfo.getRoundReward(MathUtil.clampInt(roundNumber - 1, 0, 32767));
    }

    @Override
    public int getX() {
        // X, Y and Z of the score source map to the current score, sumB and sumA.
        return this.getCurrentScore();
    }

    @Override
    public int getY() {
        return this.getSumB();
    }

    @Override
    public int getZ() {
        return this.getSumA();
    }

    public int getCurrentScore() {
        return this.currentScore;
    }

    public void incrementActions() {
        ++this.actionCount;
    }

    public short getActionCount() {
        return this.actionCount;
    }

    public Priority createRoundResult() {
        final ActiveManager character = DialogManager.getInstance().getLocalPlayer();
        // Built from the local player's level and this state; no level override is applied here.
        final Priority challengeResultInfo = this.dungeonInfo.createResult(character.getLevel(), this);
        return challengeResultInfo;
    }

    static {
        FIELDS = new String[] { "name", "currentScore", "chrono", "roundNumber", "challenges", "rewards", "description" };
    }
}
