package unnamed;

import java.io.File;

/**
 * The "custom" selector: a selector class named by classname (a FileHandler with a public no-argument
 * constructor), made once on first use; the slots given here are handed on to it when it takes them.
 */
public class CustomSelector extends BaseSelector {
	private String classname;
	private FileHandler dynselector;

	public void setClassname(final String classname) {
		this.classname = classname;
		// Dropping the made selector makes the next resolveReferences build one from the new class
		// name.
		this.dynselector = null;
	}

	private void selectorCreate() {
		if (this.classname == null || this.classname.length() == 0) {
			setError("There is no classname specified");
			return;
		}
		try {
			// Needs a public no-argument constructor; any other reflection failure is reported as
			// could-not-create.
			final Object o = Class.forName(this.classname).getDeclaredConstructor().newInstance();
			if (!(o instanceof FileHandler)) {
				setError("Selector " + this.classname + " is not a selector");
				return;
			}
			this.dynselector = (FileHandler) o;
			if (o instanceof TokenizerBase) {
				((TokenizerBase) o).setProject(getProject());
			}
			// Slots set at this point are handed on once, when the selector is made.
			if (o instanceof SelectableElement && this.slots != null) {
				((SelectableElement) o).setSlots(this.slots);
			}
		} catch (final ClassNotFoundException e) {
			setError("Selector " + this.classname + " not initialized, no such class");
		} catch (final ReflectiveOperationException e) {
			setError("Selector " + this.classname + " not initialized, could not create class");
		}
	}

	@Override
	public void resolveReferences() {
		// The selector is made only once; later calls reuse it until setClassname clears it.
		if (this.dynselector == null) {
			selectorCreate();
		}
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		return this.dynselector.handle(baseDir, fileName, file);
	}
}
