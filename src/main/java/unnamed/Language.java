/*
 * Pairs each language with a numeric code and the countries that use it. fromCountry returns the
 * first language, in declaration order, whose list contains the country, and EN if none does.
 */
package unnamed;

public enum Language {
	FR (2, ActiveState.FR),
	IT (6, ActiveState.IT),
	PT (5, ActiveState.PT),
	DE (7, ActiveState.DE),
	EN (3, ActiveState.EN),
	ES (4, ActiveState.ES);
	public final int    code;
	private final ActiveState[] countries;

	Language(int _code, ActiveState... _countries) {
		this.code = _code;
		// Cloning keeps later changes to the caller's array out of the enum.
		this.countries = _countries.clone();
	}

	public static Language fromCountry(ActiveState country) {
		Language[] languages = values();
		for (int i = 0; i < languages.length; i++) {
			Language language = languages[i];
			if (ArrayUtils.contains(language.countries, country)) {
				return language;
			}
		}

		// A country missing from every list falls back to EN.
		return EN;
	}
}
