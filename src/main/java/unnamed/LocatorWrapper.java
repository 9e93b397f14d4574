package unnamed;

import java.io.Serializable;

import org.xml.sax.Locator;

/**
 * Where something stands in a build file: the file, the line and the column (0 when unknown).
 * It prints as "file:line:column: ", ready to prefix a message; an unknown place prints empty.
 */
public class LocatorWrapper implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The place of nothing in particular. */
	public static final LocatorWrapper UNKNOWN = new LocatorWrapper(null, 0, 0);

	private final String fileName;
	private final int lineNumber;
	private final int columnNumber;

	public LocatorWrapper(final String fileName, final int lineNumber, final int columnNumber) {
		// A "file:" prefix is dropped, so file:/a/b.xml is kept as /a/b.xml.
		this.fileName = fileName != null && fileName.startsWith("file:") ? fileName.substring(5) : fileName;
		this.lineNumber = lineNumber;
		this.columnNumber = columnNumber;
	}

	/** Where the XML parser stands now. */
	public LocatorWrapper(final Locator locator) {
		// Takes the parser's position at this moment; the locator itself moves on as parsing
		// continues.
		this(locator.getSystemId(), locator.getLineNumber(), locator.getColumnNumber());
	}

	public String getFileName() {
		return this.fileName;
	}

	public int getLineNumber() {
		return this.lineNumber;
	}

	public int getColumnNumber() {
		return this.columnNumber;
	}

	@Override
	public String toString() {
		// No file name prints nothing, so UNKNOWN adds no prefix to a message.
		if (this.fileName == null) {
			return "";
		}
		final StringBuilder text = new StringBuilder(this.fileName);
		if (this.lineNumber > 0) {
			text.append(':').append(this.lineNumber);
			if (this.columnNumber > 0) {
				text.append(':').append(this.columnNumber);
			}
		}
		return text.append(": ").toString();
	}
}
