package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ShukruteRewardResultTest {

    @Test
    void theResultGivesTheRewardOfTheRankReached() {
        final ItemReward first = new ItemReward(new Item9(1L), (byte) 1, false);
        final ItemReward second = new ItemReward(new Item9(2L), (byte) 1, false);
        final ItemReward third = new ItemReward(new Item9(3L), (byte) 1, false);
        // The rewards are given in rank order: first, second, third.
        final RewardInfo info = new RewardInfo("shukrute", first, second, third);
        assertNull(info.getFieldValue(RewardInfo.WON_REWARD_FIELD));

        // Rank 2 gives the second reward, so ranks count from 1.
        info.handleResult(new RewardResult(2));
        assertSame(second, info.getFieldValue(RewardInfo.WON_REWARD_FIELD));

        // Rank 0 reaches no reward and clears the one won before.
        info.handleResult(new RewardResult(0));
        assertNull(info.getFieldValue(RewardInfo.WON_REWARD_FIELD));
    }
}
