package unnamed;

/**
 * A task run in a command context that works on sets of files (the base of LegacyFileSet): it
 * keeps its context and logs through it, as every part of a command does. Its users give it no
 * other member.
 */
public abstract class BaseFileSet extends TokenizerBase {

	protected BaseFileSet() {
		super();
	}
}
