package unnamed;

import org.apache.log4j.Logger;

/**
 * A part of a command or task that belongs to a context (getProject, also named
 * getCommandContext).
 */
public abstract class TokenizerBase {
	private static final Logger logger = Logger.getLogger(TokenizerBase.class);

	protected CommandContext project;

	public CommandContext getProject() {
		return this.project;
	}

	public void setProject(final CommandContext project) {
		this.project = project;
	}

	public CommandContext getCommandContext() {
		return this.project;
	}

	public void log(final String message) {
		log(message, CommandContext.MSG_INFO);
	}

	/** Logs through the context, or directly when there is none. */
	public void log(final String message, final int level) {
		// With a context, every message goes to it at its own level.
		if (this.project != null) {
			this.project.log(message, level);
		} else if (level <= CommandContext.MSG_WARN) {
			logger.warn(message);
		} else {
			logger.debug(message);
		}
	}
}
