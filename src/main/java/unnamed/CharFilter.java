package unnamed;

/**
 * Tells which characters pass. accepts is also named isAllowed and contains; each hands on to
 * the next, so the one a subclass overrides answers for all.
 * <p>
 * getInstance gives the word separators of the current language (setLanguage): the space and
 * punctuation, plus the ideographic separators for the languages written without spaces.
 */
public abstract class CharFilter {
	private static final String SEPARATORS = " \t\n\r.,;:!?()[]{}\"'-";
	private static final String IDEOGRAPHIC_SEPARATORS = "\u3000\u3001\u3002\uff0c\uff0e\uff01\uff1f\uff1a\uff1b";

	/**
	 * Volatile, so that a language set on one thread is seen by readers on others. It starts with
	 * the plain separators.
	 */
	private static volatile CharFilter instance = separators(SEPARATORS);

	/**
	 * The three methods call each other in a ring. A subclass must override one of them, or any
	 * call recurses until a StackOverflowError.
	 */
	public boolean accepts(final char c) {
		return isAllowed(c);
	}

	public boolean isAllowed(final char c) {
		return contains(c);
	}

	public boolean contains(final char c) {
		return accepts(c);
	}

	/** The word separators of the current language. */
	public static CharFilter getInstance() {
		return instance;
	}

	/** Chooses the word separators for the language. */
	public static void setLanguage(final ActiveState language) {
		// A null language keeps only the plain separators. The ideographic ones are added only
		// when the language's layout is not standard.
		instance = separators(language != null && !language.isStandardLayout() ? SEPARATORS + IDEOGRAPHIC_SEPARATORS : SEPARATORS);
	}

	private static CharFilter separators(final String characters) {
		return new CharFilter() {
			@Override
			public boolean accepts(final char c) {
				// Overriding accepts ends the ring, so isAllowed and contains also answer by this
				// membership test.
				return characters.indexOf(c) >= 0;
			}
		};
	}
}
