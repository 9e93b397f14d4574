/*
 * A file element that can stand for another element. validate first resolves the chain of
 * references, then throws any recorded error as a CommandException. Only after that does it run
 * the local check, and only on an element that is not itself a reference.
 */
package unnamed;

import java.io.File;

public abstract class FileRecord2 extends ReferenceableElement implements FileHandler {

	private String errorMessage = null;

	/**
	 * Keeps the first error only, and ignores later messages once one is set.
	 */
	public void setError(String errorMessage) {
		if (this.errorMessage == null) {
			this.errorMessage = errorMessage;
		}
	}

	public String getError() {
		return this.errorMessage;
	}

	public void resolveReferences() {
		// Recurses down the reference chain, so the last element in the chain is resolved first.
		if (this.isReference()) {
			((FileRecord2) this.getReferencedElement()).resolveReferences();
		}
	}

	public void validate() {
		if (this.getError() == null) {
			this.resolveReferences();
		}
		// An error can come from earlier or from resolveReferences itself. Either way it stops
		// validation before checkLocalState runs.
		if (this.getError() != null) {
			throw new CommandException(this.errorMessage);
		}
		if (!this.isReference()) {
			this.checkLocalState();
		}
	}

	/**
	 * The settings check under the name element lists call it by; same as resolveReferences.
	 */
	public void checkSettings() {
		this.resolveReferences();
	}

	@Override
	public abstract boolean handle(File baseDir, String fileName, File file);
}
