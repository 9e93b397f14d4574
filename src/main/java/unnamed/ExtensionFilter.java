package unnamed;

import java.io.File;
import java.util.Locale;

/**
 * Selects the files whose name ends in one of the given extensions (comma or space separated, with
 * or without the dot; case-insensitive unless casesensitive). Directories pass.
 */
public class ExtensionFilter extends BaseSelector {
	private String[] extensions;
	private boolean casesensitive;

	public void setExtensions(final String list) {
		// Splits on runs of commas and white space. For example, ".java, txt" gives ".java" and
		// ".txt".
		final String[] parts = list.trim().split("[,\\s]+");
		this.extensions = new String[parts.length];
		for (int i = 0; i < parts.length; i++) {
			// A missing dot is added, so "txt" matches the same names as ".txt".
			this.extensions[i] = parts[i].startsWith(".") ? parts[i] : "." + parts[i];
		}
	}

	public void setCasesensitive(final boolean casesensitive) {
		this.casesensitive = casesensitive;
	}

	@Override
	public void resolveReferences() {
		// An empty list splits into one "", which becomes "." here. Its length below 2 marks the
		// list as missing. Only the first entry is checked.
		if (this.extensions == null || this.extensions.length == 0 || this.extensions[0].length() < 2) {
			setError("The extensions attribute is required");
		}
	}

	@Override
	public String toString() {
		return "{extensionselector extensions: " + (this.extensions == null ? "" : String.join(",", this.extensions)) + "}";
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		// Checked before every use, so a missing list is reported before extensions is read.
		validate();
		// Directories always pass, whatever their name.
		if (file.isDirectory()) {
			return true;
		}
		// Locale.ENGLISH keeps the lowercasing independent of the default locale.
		final String name = this.casesensitive ? file.getName() : file.getName().toLowerCase(Locale.ENGLISH);
		for (final String extension : this.extensions) {
			if (name.endsWith(this.casesensitive ? extension : extension.toLowerCase(Locale.ENGLISH))) {
				return true;
			}
		}
		return false;
	}
}
