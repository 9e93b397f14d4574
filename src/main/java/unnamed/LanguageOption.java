package unnamed;

/**
 * A language offered in the client's options; two options are equal when their language is.
 */
public final class LanguageOption {
    private final ActiveState language;

    private LanguageOption(final ActiveState language) {
        this.language = language;
    }

    public static LanguageOption of(final ActiveState language) {
        return new LanguageOption(language);
    }

    public ActiveState getLanguage() {
        return this.language;
    }

    public String getIconUrl() {
        return LocalizationManager.getLanguageIconPath(this.language);
    }

    @Override
    public boolean equals(final Object o) {
        // ActiveState has ordinal(), so it is an enum and == compares languages; two null-language
        // options are equal.
        return o instanceof LanguageOption && ((LanguageOption) o).language == this.language;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, in line with equals treating two null languages as equal.
        return this.language == null ? 0 : this.language.hashCode();
    }

    @Override
    public String toString() {
        // The uppercased language code, "EN" for English; empty when there is no language.
        return this.language == null ? "" : this.language.getLocale().getLanguage().toUpperCase();
    }
}
