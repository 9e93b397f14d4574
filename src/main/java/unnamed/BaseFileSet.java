package unnamed;

/**
 * A task run in a command context that works on sets of files (the base of LegacyFileSet): it
 * keeps its context and logs through it, as every part of a command does. It also keeps the
 * DataValue that configures it (DataValue links itself to the task it wraps), the tag it was read
 * from, where in the file, and the scope it was read in.
 */
public abstract class BaseFileSet extends TokenizerBase {

	private DataValue dataValue;
	private String tagName;
	private LocatorWrapper locator;
	private DataSink scope;

	protected BaseFileSet() {
		super();
	}

	/** The task's DataValue; one is made for it (under its tag name) when none was given yet. */
	public DataValue getDataValue() {
		// Given the tag name held at this first call, so set the tag name before asking for it.
		if (this.dataValue == null) {
			this.dataValue = new DataValue(this, this.tagName);
		}
		return this.dataValue;
	}

	public void setDataValue(final DataValue dataValue) {
		// Replaces any DataValue made on demand; null makes the next get build a new one.
		this.dataValue = dataValue;
	}

	/** The context that made the task (the same as setProject). */
	public void setElementBuilder(final CommandContext context) {
		// Both names set the same context, so calling either one is enough.
		setProject(context);
	}

	public String getTagName() {
		return this.tagName;
	}

	public void setTagName(final String tagName) {
		this.tagName = tagName;
	}

	public LocatorWrapper getLocator() {
		return this.locator;
	}

	public void setLocator(final LocatorWrapper locator) {
		this.locator = locator;
	}

	public DataSink getScope() {
		return this.scope;
	}

	public void setScope(final DataSink scope) {
		this.scope = scope;
	}

	/**
	 * Called once the task is read, placed and given its context, before its attributes are set;
	 * a plain task has nothing to prepare, a task that has overrides it.
	 */
	public void init() {
	}
}
