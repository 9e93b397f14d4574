/*
 * A command that writes its label string into an ActorModel when applied; copies take the
 * inherited source and the label, and equals and hashCode combine inherited state with the label.
 */
package unnamed;

public class TextCommand extends Command {
	public final String label;

	public TextCommand(final EffectHolder config, final String label) {
		super(config);

		this.label = label;
	}

	@Override
	public TextCommand copy() {
		return new TextCommand(this);
	}

	private TextCommand(final TextCommand copyFrom) {
		super(copyFrom.source);

		label = copyFrom.label;
	}

	@Override
	public void apply(final ActorModel menu) {
		menu.putString(label);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so a subclass instance never equals a TextCommand.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}

		final TextCommand that = (TextCommand) o;

		if (label != null ? !label.equals(that.label) : that.label != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// A null label adds 0, consistent with equals treating two null labels as equal.
		return 31 * super.hashCode() + (label != null ? label.hashCode() : 0);
	}
}
