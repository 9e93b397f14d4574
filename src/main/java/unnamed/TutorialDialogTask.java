package unnamed;

class TutorialDialogTask implements Runnable {

	final ChallengeDisplay owner;
	
	TutorialDialogTask(ChallengeDisplay owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// The cast assumes the "fightChallenges" element is a PlacedWidget. The image is prepared
		// before its file is set, then added centered.
		final PlacedWidget hint = (PlacedWidget) Translator.getInstance().getElementMapRegistry().getMap("tutorialMessageDialog").getElement("fightChallenges");
		final FileImage image = new FileImage();
		image.prepare();
		image.setFile("6001051.xps");
		image.setAlignment(CompassAnchor.CENTER);
		hint.getAppearance().add((Widget) image);
	}
}
