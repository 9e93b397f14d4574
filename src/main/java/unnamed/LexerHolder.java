package unnamed;

/**
 * Builds its lexer only when first asked and then keeps handing back that same instance.
 */
class LexerHolder {
	private final char[] source;
	private Lexer lexer;

	/**
	 * Create a new lexer holder for the specified source.
	 * @param source The source characters.
	 */
	LexerHolder(char[] source) {
		this.source = source;
	}

	/**
	 * Get the {@link Lexer} for this holder.
	 * @return The Lexer.
	 */
	public synchronized Lexer getLexer() {
		if (this.lexer == null) {
			this.lexer = new Lexer(this.source);
		}
		return this.lexer;
	}
}
