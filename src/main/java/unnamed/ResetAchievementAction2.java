package unnamed;

/**
 * The generic action that resets an achievement. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps Action2's behaviour.
 */
public class ResetAchievementAction2 extends Action2 {

    public ResetAchievementAction2(final int id) {
        super(id);
    }
}
