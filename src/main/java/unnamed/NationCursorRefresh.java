/*
 * Points the laws provider at the local player's nation and marks the nation for an update. If the
 * nation dialog is loaded, it also invalidates that dialog's crown cursor container.
 */
package unnamed;

class NationCursorRefresh implements Trigger3 {
    final ContextHolder lawsProvider;

    NationCursorRefresh(ContextHolder lawsProvider) {
        this.lawsProvider = lawsProvider;
    }

    @Override
    public void execute() {
        ActiveManager selfPlayer = GameContext.getInstance().getLocalPlayer();
        // The nation id comes from the local player's citizen info, so a player without one fails
        // here.
        this.lawsProvider.setNationId(selfPlayer.getCitizenInfo().getNationInfo().id);

        Nation.getInstance().setNeedsUpdate(true);
        // The lookup only runs once the dialog is loaded; the element must be a ContainerWidget
        // for the cast.
        if (Translator.getInstance().isElementLoaded("nationDialog")) {
            ContainerWidget panel = (ContainerWidget) Translator.getInstance().getElementMapRegistry()
                    .getElementMap("nationDialog")
                    .getElement("crownCursorContainer");
            panel.invalidate();
        }
    }
}
