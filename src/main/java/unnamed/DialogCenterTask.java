/*
 * Centres the info popup's dialog across the root interface's width, slides it vertically to 50
 * pixels above the root's bottom edge, and makes it visible.
 */
package unnamed;

class DialogCenterTask implements Runnable {

	final InfoPopup dialog;

	DialogCenterTask(InfoPopup dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.infoDialog.setX(CompassAnchor.CENTER.horizontalGap(dialog.infoDialog.getWidth(), InterfaceRoot.getInstance().getWidth()));
		// Removing earlier position tweens first stops an older slide from moving the dialog at
		// the same time as the new one.
		dialog.infoDialog.removeTweens(PositionTween.class);
		dialog.infoDialog.addTween(new PositionTween(dialog.infoDialog.getX(), dialog.infoDialog.getY(), dialog.infoDialog.getX(), InterfaceRoot.getInstance().getHeight() - dialog.infoDialog.getHeight() - 50, dialog.infoDialog, 0, 1000, TweenFunction.DEFAULT));
		dialog.infoDialog.setVisible(true);
	}
}
