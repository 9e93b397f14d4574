package unnamed;

import org.apache.log4j.Logger;

public class ChallengeRankOneReward extends ChallengeReward
{
    private static final Logger LOGGER = Logger.getLogger(ChallengeRankOneReward.class);

    public static final int REWARD_ITEM_ID = 9297;

    /**
     * Retourne la récompense spécifique à accorder au joueur
     * 
     * @return La récompense à accorder
     */
    @Override
    protected ItemBase createReward()
    {
        // Looked up by REWARD_ITEM_ID in the entity registry on every call.
        return EntityRegistry.getInstance().getById(REWARD_ITEM_ID);
    }

    @Override
    protected int getRewardCount()
    {
        return 1;
    }

    /**
     * Retourne le niveau requis pour être récompensé
     * 
     * @return Le niveau requis pour être récompensé
     */
    @Override
    protected int getRequiredLevel()
    {
        // Zero, so no minimum level applies.
        return 0;
    }

    @Override
    protected int getPriority()
    {
        return 0;
    }

    @Override
    protected String getSubtitle()
    {
        // No subtitle is supplied for this reward.
        return null;
    }

    @Override
    protected String getRewardName()
    {
        return LocalizationManager.getInstance().getString("challenge.reward.rank.1");
    }
}
