/*
 * Text listener that removes the monitor dialog's singleton frame from the game context when it
 * receives exactly "adminMonitorDialog".
 */
package unnamed;

class AdminMonitorAction implements TextListener {
	final MonitorDialog dialog;

	AdminMonitorAction(MonitorDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onText(String text) {
		if (text.equals("adminMonitorDialog")) {
			GameContext.getInstance().removeFrame(MonitorDialog.getInstance());
		}
	}
}
