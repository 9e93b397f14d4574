package unnamed;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * A reader that cuts the text it reads into tokens and passes each token through its replacement
 * handlers, in the order they were added, before it is read. A token ends after a separator (the
 * characters the {@link CharFilter} given with {@link #addFilter(CharFilter)} accepts; the line
 * end without one): the handlers get the token without its separator, which is put back after
 * the replacement. A handler that gives null drops the token, separator included.
 */
public class FilteringReader extends FilterReader {

	/**
	 * The default separator is '\n' alone. With "\r\n" line ends, each token keeps its trailing
	 * '\r' and the handlers see it.
	 */
	private static final CharFilter LINES = new CharFilter() {
		@Override
		public boolean accepts(final char c) {
			return c == '\n';
		}
	};

	private CharFilter separators = LINES;
	private final ArrayList<ReplacementHandler> handlers = new ArrayList<ReplacementHandler>();
	/**
	 * Holds the current replaced token plus its separator, read from pendingIndex. It starts
	 * empty, so the first read fills it.
	 */
	private String pending = "";
	private int pendingIndex;
	private boolean ended;

	public FilteringReader(final Reader in) {
		super(in);
	}

	/** Chooses the separators of the tokens. */
	public void addFilter(final CharFilter separators) {
		// Replaces the separators rather than adding to them. A token already pending keeps the
		// cut it was made with.
		this.separators = separators;
	}

	public void addFilter(final ReplacementHandler handler) {
		this.handlers.add(handler);
	}

	/** Reads the next token, replaced; false at the end of the text. */
	private boolean fill() throws IOException {
		// A loop, not an if. A token that a handler dropped, or replaced by "" with no separator,
		// leaves nothing to read, so the next token is fetched.
		while (this.pendingIndex >= this.pending.length()) {
			if (this.ended) {
				return false;
			}
			final StringBuilder token = new StringBuilder();
			String separator = "";
			int c;
			while ((c = this.in.read()) != -1) {
				if (this.separators.accepts((char) c)) {
					separator = String.valueOf((char) c);
					break;
				}
				token.append((char) c);
			}
			// A last token with no separator still goes through the handlers; only an empty one at
			// the end is dropped. For example, the text a, newline, b with no handlers reads back
			// unchanged.
			if (c == -1) {
				this.ended = true;
				if (token.length() == 0) {
					return false;
				}
			}
			String replaced = token.toString();
			// Each handler gets the previous handler's output, and the first null stops the chain.
			for (final ReplacementHandler handler : this.handlers) {
				replaced = handler.replace(replaced);
				if (replaced == null) {
					break;
				}
			}
			this.pending = replaced == null ? "" : replaced + separator;
			this.pendingIndex = 0;
		}
		return true;
	}

	@Override
	public int read() throws IOException {
		if (!fill()) {
			return -1;
		}
		return this.pending.charAt(this.pendingIndex++);
	}

	@Override
	public int read(final char[] buffer, final int offset, final int length) throws IOException {
		if (length == 0) {
			return 0;
		}
		int count = 0;
		while (count < length && fill()) {
			// Copies at most what is left of the current token; the loop refills for the rest.
			final int n = Math.min(length - count, this.pending.length() - this.pendingIndex);
			this.pending.getChars(this.pendingIndex, this.pendingIndex + n, buffer, offset + count);
			this.pendingIndex += n;
			count += n;
		}
		// Returns -1 only when nothing was copied and the text has ended.
		return count == 0 ? -1 : count;
	}

	@Override
	public long skip(final long n) throws IOException {
		long skipped = 0L;
		// Skips by reading through the handlers, so n counts replaced characters, not source
		// characters.
		while (skipped < n && read() != -1) {
			++skipped;
		}
		return skipped;
	}

	@Override
	public boolean ready() throws IOException {
		// The underlying reader being ready does not mean a whole token is ready; a read may still
		// block until a separator or the end arrives.
		return this.pendingIndex < this.pending.length() || this.in.ready();
	}

	@Override
	public boolean markSupported() {
		return false;
	}
}
