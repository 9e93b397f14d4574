package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The "contains" selector: selects the files whose text holds the given string (case-sensitive
 * unless casesensitive is false, white space ignored if ignorewhitespace). Directories always pass.
 */
public class ContainsFilter extends BaseSelector {
	private String contains;
	private boolean casesensitive = true;
	private boolean ignorewhitespace;
	private String encoding;

	public void setText(final String contains) {
		this.contains = contains;
	}

	public void setEncoding(final String encoding) {
		this.encoding = encoding;
	}

	public void setCasesensitive(final boolean casesensitive) {
		this.casesensitive = casesensitive;
	}

	public void setIgnorewhitespace(final boolean ignorewhitespace) {
		this.ignorewhitespace = ignorewhitespace;
	}

	@Override
	public void resolveReferences() {
		// handle depends on this check: with no text, toLowerCase or contains on null would fail
		// there.
		if (this.contains == null) {
			setError("The text attribute is required");
		}
	}

	@Override
	public String toString() {
		return "{containsselector text: \"" + this.contains + "\" casesensitive: " + this.casesensitive
				+ " ignorewhitespace: " + this.ignorewhitespace + "}";
	}

	private static String removeWhitespace(final String text) {
		final StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isWhitespace(text.charAt(i))) {
				sb.append(text.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		if (file.isDirectory()) {
			return true;
		}
		// Both this text and each line are lowered with the same fixed locale, so the match does
		// not depend on the platform's default locale.
		String wanted = this.casesensitive ? this.contains : this.contains.toLowerCase(Locale.ENGLISH);
		if (this.ignorewhitespace) {
			wanted = removeWhitespace(wanted);
		}
		// Without an encoding, the file is read with the platform's default charset.
		final Charset charset = this.encoding == null ? Charset.defaultCharset() : Charset.forName(this.encoding);
		try (BufferedReader in = Files.newBufferedReader(file.toPath(), charset)) {
			String line;
			// Matching is line by line, so text that spans a line break never matches, even when
			// white space is ignored. An empty file has no lines and fails even for empty text.
			// Empty text matches any file with at least one line.
			while ((line = in.readLine()) != null) {
				if (!this.casesensitive) {
					line = line.toLowerCase(Locale.ENGLISH);
				}
				if (this.ignorewhitespace) {
					line = removeWhitespace(line);
				}
				if (line.contains(wanted)) {
					return true;
				}
			}
			return false;
		} catch (final IOException e) {
			// An unreadable file stops the selection instead of just being left out.
			throw new CommandException("Could not read file " + fileName, e);
		}
	}
}
