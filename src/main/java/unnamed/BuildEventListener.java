package unnamed;

import java.io.PrintStream;
import java.util.EventListener;

/**
 * Told of each step of a command run (the run, its targets and tasks starting and ending, and the
 * messages they log) and writing them out at a chosen verbosity.
 */
public interface BuildEventListener extends EventListener {
	/** Messages whose priority is at or below this level are written. */
	void setVerbosity(int level);

	/**
	 * The stream the written steps go to; setErrorStream gives the stream for errors.
	 */
	void setOutputStream(PrintStream output);

	void setErrorStream(PrintStream err);

	/** When set, task messages are written without the task's name in front. */
	void setSuppressTaskPrefix(boolean suppress);

	void onBuildStart(CharacterRef event);

	/** The event's exception is what made the run fail; null when it succeeded. */
	void onBuildEnd(CharacterRef event);

	void onTargetStart(CharacterRef event);

	void onTargetEnd(CharacterRef event);

	void onTaskStart(CharacterRef event);

	void onTaskEnd(CharacterRef event);

	/**
	 * Whether a message is written depends on its priority against the level from setVerbosity.
	 */
	void onMessageLogged(CharacterRef event);
}
