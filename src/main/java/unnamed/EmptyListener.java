/*
 * A CheckerAction that ignores messages and updates and returns itself from getSelf.
 */
package unnamed;

public class EmptyListener implements CheckerAction {
    @Override
    public void onMessage(TreeNode message) {
    }

    @Override
    public CheckerAction getSelf() {
        return this;
    }

    @Override
    public void onUpdate(PreferenceStore update) {
    }
}
