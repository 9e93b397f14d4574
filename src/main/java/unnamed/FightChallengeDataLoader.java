package unnamed;

import com.bratenor.wakfu.client.binaryStorage.FightChallengeBinaryData;
import com.bratenor.wakfu.client.binaryStorage.FightChallengeMonsterBinaryData;

import org.apache.log4j.Logger;

/**
 * Loads the fight challenges, then the monsters' lists of challenges (which name challenges
 * already loaded), into the fight challenge manager.
 */
public class FightChallengeDataLoader implements ContentLoader {
    static final Logger logger = Logger.getLogger(FightChallengeDataLoader.class);

    public static final FightChallengeDataLoader INSTANCE = new FightChallengeDataLoader();

    @Override
    public void load(final LoaderRegistry registry) {
        // Challenges load first, because each monster's list names challenges that must already be
        // in the manager.
        DataManager.getInstance().loadAll(new FightChallengeBinaryData(), new FightChallengeLoader(this));
        DataManager.getInstance().loadAll(new FightChallengeMonsterBinaryData(), new FightChallengeMonsterLoader(this));
        // The loader registers itself only after both loads have returned.
        registry.register(this);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.fightChallenge");
    }
}
