/*
 * Content loader that registers the level data of every GuildLevel constant with GuildLevels, then
 * registers itself with the loader registry; its display name comes from the localization manager.
 */
package unnamed;

public class GuildLevelLoader implements ContentLoader {
    @Override
    public void load(LoaderRegistry registry) {
        GuildLevel[] items = GuildLevel.values();
        for (GuildLevel guildLevel : items) {
            IdAndIntList levelData = guildLevel.getLevelData();
            GuildLevels.INSTANCE.register(levelData);
        }

        // Self-registration happens only after every level has been registered.
        registry.register(this);
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.guildLevel");
    }
}
