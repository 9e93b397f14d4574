/*
 * Appends each visited line to the shared buffer as a tab, the line and a newline, and returns
 * true every time.
 */
package unnamed;

class LineAppender implements Acceptor<String> {
	final StringBuilder buffer;
	final Translator dispatcher;
	LineAppender(Translator dispatcher, StringBuilder buffer) {
		this.dispatcher = dispatcher;
		this.buffer = buffer;
	}
	@Override
	public boolean visit(String line) {
		buffer.append("\t").append(line).append('\n');
		return true;
	}
}
