package unnamed;

/**
 * Ignores every message and update; getSelf returns this same instance.
 */
public class EmptyListener implements Transformable {
    @Override
    public void onMessage(TreeNode message) {
    }

    @Override
    public Transformable getSelf() {
        return this;
    }

    @Override
    public void onUpdate(UpdateData update) {
    }
}
