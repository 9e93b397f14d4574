/*
 * Registers each guild bonus from the GuildBonusType enum that passes GuildBonusValidator into the
 * shared GuildBonusRegistry. Once every bonus has been checked, it tells the loader registry that
 * it has finished.
 */
package unnamed;

import org.apache.log4j.Logger;

public class GuildBonusContentLoader implements ContentLoader
{
    private static final Logger logger;
    
    @Override
    public void load(final LoaderRegistry registry) {
        for (final GuildBonusType value : GuildBonusType.values()) {
            final GuildBonus b = value.getBonus();
            if (GuildBonusValidator.isValid(b)) {
                GuildBonusRegistry.INSTANCE.add(b);
            }
            else {
                // An invalid bonus is skipped rather than registered; the new Exception is
                // attached so the warning carries a stack trace along with the bonus id.
                GuildBonusContentLoader.logger.warn("Bonus de guilde mal saisi. id=" + b.getId(), new Exception());
            }
        }
        // onLoaded is still reached when every bonus has been rejected.
        registry.onLoaded(this);
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.guildBonus");
    }
    
    static {
        logger = Logger.getLogger(GuildBonusContentLoader.class);
    }
}
