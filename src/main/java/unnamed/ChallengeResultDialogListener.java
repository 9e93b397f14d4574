/*
 * Listens for text commands and, on "challengeResultDialog", removes the challenge result frame
 * from the shared game context.
 */
package unnamed;

class ChallengeResultDialogListener implements TextListener {

	final ChallengeResultUi dialog;

	ChallengeResultDialogListener(ChallengeResultUi challengeResultUi) {
		this.dialog = challengeResultUi;
	}

	@Override
	public void onText(String command) {
		if (command.equals("challengeResultDialog")) {
			GameContext.getInstance().remove(ChallengeResultUi.getFrame());
		}
	}
}
