package unnamed;

import java.util.Locale;

/**
 * The languages the client can run in, each with its locale and how far the client supports it:
 * a fully supported language uses the standard fonts; a language without a standard layout uses
 * the alternate one; a language with built-in names draws random character names without a name
 * file.
 */
public enum ActiveState {
    /**
     * The third flag is fullySupported, the fourth standardLayout; VIE alone is not fully
     * supported yet keeps the standard layout.
     */
    EN("en", new Locale("en"), true, true),
    FR("fr", new Locale("fr"), true, true),
    DE("de", new Locale("de"), true, true),
    ES("es", new Locale("es"), true, true),
    IT("it", new Locale("it"), true, true),
    PT("pt", new Locale("pt"), true, true),
    JP("ja", new Locale("ja"), false, false),
    KOR("ko", new Locale("ko"), false, false),
    CH("zh", new Locale("zh"), false, false),
    VIE("vi", new Locale("vi"), false, true),
    THA("th", new Locale("th"), false, false);

    private final String code;
    private final Locale locale;
    private final boolean fullySupported;
    private final boolean standardLayout;

    ActiveState(final String code, final Locale locale, final boolean fullySupported, final boolean standardLayout) {
        this.code = code;
        this.locale = locale;
        this.fullySupported = fullySupported;
        this.standardLayout = standardLayout;
    }

    /**
     * Gives the language code, as getLanguageCode does, not the constant name that fromName
     * matches.
     */
    public String getName() {
        return this.code;
    }

    public String getLanguageCode() {
        return this.code;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public boolean isFullySupported() {
        return this.fullySupported;
    }

    public boolean isStandardLayout() {
        return this.standardLayout;
    }

    /**
     * A language has built-in names exactly when it is not fully supported.
     */
    public boolean hasBuiltInNames() {
        return !this.fullySupported;
    }

    /**
     * The language of the given code ("fr", "EN"...), EN when no language has it.
     */
    public static ActiveState fromCode(final String code) {
        final ActiveState language = parse(code, true);
        // Null, blank and unknown codes all fall back to EN.
        return language == null ? EN : language;
    }

    /**
     * The language of the given code, or null when no language has it.
     */
    public static ActiveState parse(final String code, final boolean ignoreCase) {
        if (code == null) {
            return null;
        }
        // Trimming lets " fr " match; whether case counts is left to ignoreCase.
        final String trimmed = code.trim();
        for (final ActiveState language : values()) {
            if (ignoreCase ? language.code.equalsIgnoreCase(trimmed) : language.code.equals(trimmed)) {
                return language;
            }
        }
        return null;
    }

    /**
     * The language of the given constant name ("FR", "kor"...), or null when none has it.
     */
    public static ActiveState fromName(final String name, final boolean ignoreCase) {
        if (name == null) {
            return null;
        }
        final String trimmed = name.trim();
        for (final ActiveState language : values()) {
            // Matches constant names such as JP or KOR, which differ from codes such as ja or ko.
            if (ignoreCase ? language.name().equalsIgnoreCase(trimmed) : language.name().equals(trimmed)) {
                return language;
            }
        }
        return null;
    }
}
