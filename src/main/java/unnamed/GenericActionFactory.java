/*
 * createActionFromDescriptor hands the descriptor's id and type to createActionOfType and fills a
 * non-null result from the descriptor through loadFrom. Both methods return null for a null type
 * or for any constant outside the ten listed cases.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Maps an GenericActionType constant to a new action that carries the given id.
 */
public class GenericActionFactory {
    private static final Logger log = Logger.getLogger(GenericActionFactory.class);

    @Nullable
    public static GenericAction createActionOfType(int id, GenericActionType type) {
        if (type == null) {
            // The exception is created only to carry a stack trace into the log. It is never
            // thrown, and the caller receives null instead.
            log.error("Impossible de créer une action de generic à partir d'une constante 'null'", new IllegalArgumentException());
            return null;
        } else {
            // Each case passes the id straight to its constructor. A constant not listed here
            // returns null without logging anything.
            switch (type) {
                case PLAY_SCRIPT:
                    return new ScriptAction(id);
                case APPLY_STATE:
                    return new StateAction(id);
                case TELEPORT:
                    return new AlwaysAcceptFilter(id);
                case GIVE_ITEM:
                    return new GiveItemAction(id);
                case GIVE_KAMA:
                    return new GiveKamaAction(id);
                case RESET_ACHIEVEMENT:
                    return new ResetAchievementAction2(id);
                case GIVE_EMOTE:
                    return new FightActionRule(id);
                case KROSMOZ_GAME_PLAY:
                    return new GameplayAction(id);
                case RECUSTOM_CHARACTER:
                    return new RecustomCharacterAction(id);
                case LAUNCH_SCENARIO:
                    return new AlwaysAcceptState(id);
                default:
                    return null;
            }
        }
    }

    /**
     * The descriptor must not be null, since getId is read from it first. The result can be null,
     * just as it can from the method above.
     */
    public static GenericAction createActionFromDescriptor(ActionDescriptor descriptor) {
        GenericAction action = createActionOfType(descriptor.getId(), descriptor.getActionType());
        // loadFrom is skipped when no action was created, so null passes straight back to the
        // caller.
        if (action != null) {
            action.loadFrom(descriptor);
        }

        return action;
    }
}
