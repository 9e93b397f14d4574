/*
 * Interactive world element that opens the guild dialog. Activating it points the single
 * GuildDialog at this element and adds it as a frame, unless that frame is already in the game
 * context. Its context menu offers one guild-creator action tagged with the guild category id.
 * After check-out the element is visible, usable and blocking.
 */
package unnamed;

import org.apache.log4j.Logger;

public class GuildMachineInteraction extends InteractiveElementBase {
    static final Logger LOG = Logger.getLogger(GuildMachineInteraction.class);
    /**
     * Filled from Category.GUILD.id in the static block when the class loads.
     */
    private static final short guildActionType;
    private static final String GUILD_MACHINE_KEY = "guild.machine";

    @Override
    public void applyGems(final ItemGems gems) {
    }

    @Override
    public boolean onAction(final ElementAction action, final ActionContext ctx) {
        switch (action) {
            case ACTIVATE: {
                // The containment check stops a second activation from adding the frame twice; the
                // source element is only set when the frame is newly added.
                if (!GameContext.getInstance().containsFrame(GuildDialog.getInstance())) {
                    GuildDialog.getInstance().setSourceElement(this);
                    GameContext.getInstance().addFrame(GuildDialog.getInstance());
                }
                // ACTIVATE reports handled even when the dialog was already open.
                return true;
            }
            default: {
                // Every other action is reported as not handled.
                return false;
            }
        }
    }

    @Override
    public ElementAction getDefaultAction() {
        return ElementAction.ACTIVATE;
    }

    @Override
    public ElementAction[] getEnabledActions() {
        return new ElementAction[]{ElementAction.ACTIVATE};
    }

    @Override
    public void onCheckOut() {
        // Runs the base check-out first, then forces these three flags on whatever the base left.
        super.onCheckOut();
        this.setVisible(true);
        this.setUsable(true);
        this.setBlocked(true);
    }

    @Override
    public ContextMenuAction[] getInteractiveActions() {
        final GuildCreatorAction action = (GuildCreatorAction) ActionRegistry.GUILD_CREATOR_ACTION.createAction();
        // Tags the action with the guild category so it is grouped under it.
        action.setCategoryId(GuildMachineInteraction.guildActionType);
        return new ContextMenuAction[]{action};
    }

    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("guild.machine");
    }

    static {
        guildActionType = Category.GUILD.id;
    }
}
