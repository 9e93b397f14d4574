package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ArcadeRunRewardsTest {
    private static ArcadeDungeon dungeon() {
        // The rounds pay 10, 20 and 30. The score steps are 300, 200, 100 and 50, from highest to
        // lowest.
        ArcadeDungeon dungeon = new ArcadeDungeon(1, "Dungeon", "Arcade", new int[] {10, 20, 30}, new int[] {300, 200, 100, 50});
        dungeon.addChallenge(new LocalizedEntry(7, 1.5f));
        dungeon.addChallenge(new LocalizedEntry(8, 2f));
        return dungeon;
    }

    @Test
    void theRunRanksByTheBestScoreItReaches() {
        ArcadeDungeon dungeon = dungeon();
        ArcadeChallengeState state = new ArcadeChallengeState(dungeon);

        // A score of 0 is below the lowest step, 50, so there is no rank.
        assertSame(Priority.None, dungeon.createResult(20, state));
        state.setCurrentScore(250);
        // 250 reaches 200 but not 300, so the rank is B.
        assertSame(Priority.B, dungeon.createResult(20, state));
        state.setCurrentScore(300);
        assertSame(Priority.A, dungeon.createResult(20, state));
    }

    /**
     * The acceptor returns what list.add returns, which is always true.
     */
    private static Acceptor<CellTarget> into(final ArrayList<CellTarget> list) {
        return new Acceptor<CellTarget>() {
            @Override
            public boolean accept(CellTarget target) {
                return list.add(target);
            }
        };
    }

    @Test
    void theRunEarnsTheRewardsItsLevelAndRankMeet() {
        ArcadeDungeon dungeon = dungeon();
        // The fourth value is the rank the reward needs, and the third is the level.
        CellTarget xpForB = CellTarget.create(0, 100, 10, (byte) 1);
        CellTarget itemForA = CellTarget.create(5, 0, 10, (byte) 0);
        CellTarget xpAtFifty = CellTarget.create(0, 500, 50, (byte) 3);
        dungeon.addReward(xpForB);
        dungeon.addReward(itemForA);
        dungeon.addReward(xpAtFifty);
        ArcadeChallengeState state = new ArcadeChallengeState(dungeon);
        state.setCurrentScore(250);

        ArrayList<CellTarget> earned = new ArrayList<CellTarget>();
        // At level 20 with rank B, only xpForB qualifies. itemForA needs rank A, and xpAtFifty
        // needs level 50.
        dungeon.collectRewardsFor(into(earned), 20, state);
        ArrayList<CellTarget> offered = new ArrayList<CellTarget>();
        // Without a run state, only the level filters, so the two level-10 rewards are offered.
        dungeon.collectRewards(into(offered), 20);

        assertEquals(1, earned.size());
        assertSame(xpForB, earned.get(0));
        assertEquals(2, offered.size());
    }

    @Test
    void theStateListsTheDungeonsChallengesAndRoundPoints() {
        ArcadeDungeon dungeon = dungeon();
        ArcadeChallengeState state = new ArcadeChallengeState(dungeon);

        assertEquals(8, state.getChallenge(8).getId());
        assertEquals(2, ((Object[]) state.getFieldValue(ArcadeChallengeState.CHALLENGES)).length);
        // After two nextRound calls the reward is 20, not 30.
        assertEquals(10, state.getRewardForRound());
        state.nextRound();
        state.nextRound();
        assertEquals(20, state.getRewardForRound());
        // Round index 3 is past the three entries, so the reward is 0.
        assertEquals(0, dungeon.getRoundReward(3));
    }
}
