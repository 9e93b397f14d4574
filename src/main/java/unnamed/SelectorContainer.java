package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of include and exclude name patterns, or a reference (refid) to another such set.
 * findNames answers the include patterns whose conditions hold in the given context,
 * findReversedNames the exclude patterns; both answer null when no pattern applies. copyFrom
 * appends another set's applying patterns to this one.
 */
public class SelectorContainer extends ReferenceableElement {
	private final List<PatternSet> includeList = new ArrayList<PatternSet>();
	private final List<PatternSet> excludeList = new ArrayList<PatternSet>();

	public SelectorContainer() {
		super();
	}

	/** The command context this set reads its properties in (the same as setProject). */
	public void setType(final CommandContext context) {
		this.setProject(context);
	}

	public CommandContext getType() {
		return this.getProject();
	}

	/** Adds an include pattern, to be named by the caller; refused on a reference. */
	public PatternSet createInclude() {
		// Refused on a reference: addEntry throws before anything is added.
		return this.addEntry(this.includeList);
	}

	/** Adds an exclude pattern, to be named by the caller; refused on a reference. */
	public PatternSet createExclude() {
		return this.addEntry(this.excludeList);
	}

	/**
	 * Appends the include and exclude patterns of the other set that apply in this set's context.
	 */
	public void copyFrom(final SelectorContainer other) {
		if (this.isReference()) {
			throw noChildrenAllowed();
		}
		// The other set's patterns are evaluated in this set's context, so their conditions are
		// judged here. A reference on the other side is followed.
		final String[] includes = other.findNames(this.getProject());
		final String[] excludes = other.findReversedNames(this.getProject());
		// Null means no pattern applies, and nothing is added.
		if (includes != null) {
			for (final String include : includes) {
				this.createInclude().setName(include);
			}
		}
		if (excludes != null) {
			for (final String exclude : excludes) {
				this.createExclude().setName(exclude);
			}
		}
	}

	/** The include patterns that apply in the context, or null when none does. */
	public String[] findNames(final CommandContext context) {
		if (this.isReference()) {
			// A reference answers for the set it names; its own lists are never read.
			return this.getRef().findNames(context);
		}
		this.checkLocalState();
		return toArray(this.includeList, context);
	}

	/** The exclude patterns that apply in the context, or null when none does. */
	public String[] findReversedNames(final CommandContext context) {
		if (this.isReference()) {
			return this.getRef().findReversedNames(context);
		}
		this.checkLocalState();
		return toArray(this.excludeList, context);
	}

	/**
	 * Entries are appended in order and have no name until the caller sets one.
	 */
	private PatternSet addEntry(final List<PatternSet> list) {
		if (this.isReference()) {
			throw noChildrenAllowed();
		}
		final PatternSet entry = new PatternSet();
		list.add(entry);
		return entry;
	}

	private SelectorContainer getRef() {
		final Object target = this.getReferencedElement();
		// A null target or one of another type fails, and the refid is given in the message.
		if (!(target instanceof SelectorContainer)) {
			throw new CommandException(this.getRefid() + " doesn't denote a patternset");
		}
		return (SelectorContainer) target;
	}

	private static CommandException noChildrenAllowed() {
		return new CommandException("You must not specify nested elements when using refid");
	}

	private static String[] toArray(final List<PatternSet> list, final CommandContext context) {
		final List<String> names = new ArrayList<String>();
		for (final PatternSet entry : list) {
			final String name = entry.evalName(context);
			// Names evaluating to null or empty are left out.
			if (name != null && name.length() > 0) {
				names.add(name);
			}
		}
		// Null rather than an empty array when nothing applies. Callers such as copyFrom check for
		// null.
		return names.isEmpty() ? null : names.toArray(new String[names.size()]);
	}

	@Override
	public String toString() {
		return "patternSet{ includes: " + this.includeList + " excludes: " + this.excludeList + " }";
	}
}
