/*
 * Describes one emote for chat and the emote view. Its localized name and icon are looked up by
 * its type id, and its chat command is its key behind a slash. registerInChat adds that command to
 * the chat console's registry unless a command of that name already exists, and all flags are
 * fixed at construction.
 */
package unnamed;

import com.bratenor.wakfu.client.chat.console.command.EmoteCommand;

public class EmoteConsoleEntry extends NamedItem4 implements EmoteView
{
    private final boolean enabledForAll;
    private final boolean enabledForMembers;
    private final boolean enabledForBoth;
    private final boolean hidden;
    private final String[] aliases;
    
    EmoteConsoleEntry(final int emoteId, final boolean canFollow, final boolean openToMembers, boolean openToAll, final boolean isSpecial, final String command, final String[] aliases) {
        super(emoteId, command);
        this.enabledForAll = openToMembers;
        this.enabledForMembers = canFollow;
        // Both-open is set only when openToAll and openToMembers are both true.
        openToAll &= openToMembers;
        this.enabledForBoth = openToAll;
        this.hidden = isSpecial;
        this.aliases = aliases;
    }
    
    public void registerInChat() {
        // Checking the console's command names first means that calling this again, or for another
        // emote with the same key, registers nothing.
        if (ChatCommandManager.getInstance().getCommandHandler().getConsole().getCommandNames().contains(this.key)) {
            return;
        }
        // The command plays this emote by its type id.
        final CommandNode emoteCommand = new CommandNode(this.key, "", new EmoteCommand(this.typeId), false);
        emoteCommand.setName(this.key);
        ChatCommandManager.getInstance().getCommandHandler().getConsole().getCommandRegistry().register(emoteCommand);
    }
    
    public boolean isOpenToMembers() {
        return this.enabledForMembers;
    }
    
    public boolean isOpenToAll() {
        return this.enabledForAll;
    }
    
    public boolean isOpenToBoth() {
        return this.enabledForBoth;
    }

    /**
     * Whether the player must stand next to the emote's target to play it (walking there first):
     * the constructor's canFollow, kept in enabledForMembers.
     */
    public boolean requiresProximity() {
        return this.enabledForMembers;
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString(80, this.typeId);
    }
    
    @Override
    public String getIconUrl() {
        return Messages.getInstance().getIconUrl(this.typeId);
    }
    
    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * An emote the player knows can be played.
     */
    @Override
    public boolean isEnabled() {
        return this.isKnown();
    }

    /**
     * The chat command that plays the emote (registerInChat registers it under its key).
     */
    @Override
    public String getText() {
        // For a key of wave, this returns /wave.
        return "/" + this.key;
    }
}
