package unnamed;

import org.apache.log4j.Logger;

/**
 * The placement's start (8026, PlacementStartHandler2): it puts the placement's frame
 * (FightPlacementFrame) in the frame handler, which enters the current fight into its placement
 * phase until the placement's end.
 */
final class PlacementTask {
	private static final Logger logger = Logger.getLogger(PlacementTask.class);

	private final Message8026 message;

	PlacementTask(final Message8026 message) {
		this.message = message;
	}

	public void execute() {
		// Logs the frame id and the duration before the frame goes in; the message serves only
		// this log.
		logger.info("Placement du combat " + this.message.getFrameId() + " : " + this.message.getDuration() + " ms");
		GameContext.getInstance().addFrame(FightPlacementFrame.getInstance());
	}
}
