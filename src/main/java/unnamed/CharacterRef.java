package unnamed;

import java.util.EventObject;

/**
 * An event of a command run: the run as a whole, one of its targets, one of its tasks, or a
 * message one of them logged. The context is always set; the target and the task only where the
 * event comes from them; the message, its priority (a CommandContext.MSG_* level) and the exception
 * only where something was logged or failed.
 */
public class CharacterRef extends EventObject {
	private static final long serialVersionUID = 1L;

	/** A named target of a run. */
	public interface Target {
		String getName();
	}

	/** A task of a run, as it is shown in logs. */
	public interface Task {
		String getDisplayName();
	}

	private final CommandContext context;
	private final Target target;
	private final Task task;
	private String message;
	/**
	 * This stays MSG_VERBOSE until setMessage gives another priority.
	 */
	private int priority = CommandContext.MSG_VERBOSE;
	private Throwable exception;

	/** An event of the run as a whole. */
	public CharacterRef(final CommandContext context) {
		this(context, null, null);
	}

	/** An event of a target. */
	public CharacterRef(final CommandContext context, final Target target) {
		this(context, target, null);
	}

	/** An event of a task, within its target (null when it runs outside any target). */
	public CharacterRef(final CommandContext context, final Target target, final Task task) {
		// The source is the most specific of task, target and context. If all three are null,
		// EventObject throws IllegalArgumentException.
		super(task != null ? task : target != null ? target : context);
		this.context = context;
		this.target = target;
		this.task = task;
	}

	public CommandContext getContext() {
		return this.context;
	}

	public Target getTarget() {
		return this.target;
	}

	public Task getTask() {
		return this.task;
	}

	public String getMessage() {
		return this.message;
	}

	public int getPriority() {
		return this.priority;
	}

	/** Sets the message logged and its priority. */
	public void setMessage(final String message, final int priority) {
		this.message = message;
		// The message and its priority are set together, so one is never changed without the
		// other.
		this.priority = priority;
	}

	public Throwable getException() {
		return this.exception;
	}

	/** Sets what made the run, target or task fail, or what was logged with the message. */
	public void setException(final Throwable exception) {
		this.exception = exception;
	}
}
