/*
 * Menu action that is enabled only for a player in a guild who passes the guild-center check, and
 * that adds a colored not-in-guild line to its label when the player has no guild.
 */
package unnamed;

public class GuildGatedMenuEntry extends InteractiveAction
{
    @Override
    public GuildGatedMenuEntry copy() {
        return new GuildGatedMenuEntry();
    }
    
    @Override
    public boolean isEnabled() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        return player.hasGuild() && !this.isGuildBlocked() && super.isEnabled();
    }
    
    private boolean isGuildBlocked() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        // Without a guild there is no id to compare, so the entry counts as blocked.
        if (!player.hasGuild()) {
            return true;
        }
        final int guildId = player.getGuild().getId();
        final short guildCenterItemTypeId = player.getGuildCenterItemTypeId();
        final HavenBuildingDefinition itemType = HavenWorldDefinitions.INSTANCE.get(guildCenterItemTypeId);
        // Blocked only when the guild-center type resolves to a definition whose id differs from
        // the guild id; an unknown type id yields null and does not block.
        return itemType != null && itemType.getId() != guildId;
    }
    
    @Override
    public String getLabel() {
        final String label = super.getLabel();
        final MarkupBuilder builder = new MarkupBuilder().appendText(label);
        if (!GameContext.getInstance().getActiveManager().hasGuild()) {
            builder.appendNewline().openText().color(MarkupColorConstants.Separator).appendText(LocalizationManager.getInstance().getString("group.error.not_in_guild")).closeText();
        }
        return builder.finish();
    }
}
