package unnamed;

/**
 * Opens the haven world dialog only for this exact text id.
 */
class HavenWorldPanelListener implements TextListener {
    final HavenWorldPanel panel;

    HavenWorldPanelListener(HavenWorldPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onText(String id) {
        // Calling equals on id throws if id is null.
        if (id.equals("havenWorldPanelDialog")) {
            GameContext.getInstance().showDialog(HavenWorldPanel.createDialog());
        }

    }
}
