/*
 * Commits pending law changes, tells listeners of the "laws" property, marks the nation as needing
 * an update, clears the lawsDirty flag and sends the nation update.
 */
package unnamed;

class LawsSaveAction implements Trigger3 {
    final ContextHolder lawsProvider;

    LawsSaveAction(ContextHolder lawsProvider) {
        this.lawsProvider = lawsProvider;
    }

    @Override
    public void execute() {
        this.lawsProvider.applyLawChanges();
        PropertyBus.getInstance().notifyPropertyChanged(this.lawsProvider, "laws");
        // The needs-update flag is set before sendUpdate, which follows as the last step.
        Nation.getInstance().setNeedsUpdate(true);
        PropertyBus.getInstance().setProperty("lawsDirty", false);
        Nation.getInstance().sendUpdate();
    }
}
