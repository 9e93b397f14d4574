package unnamed;

/**
 * Removes the haven world panel frame only for this exact closed dialog id.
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
            GameContext.getInstance().removeFrame(HavenWorldPanel.createDialog());
        }

    }
}
