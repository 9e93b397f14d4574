package unnamed;

/**
 * The generic action that resets an achievement. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class ResetAchievementAction2 extends GenericAction {

    public ResetAchievementAction2(final int id) {
        // The id goes to GenericAction unchanged; nothing else is set here.
        super(id);
    }
}
