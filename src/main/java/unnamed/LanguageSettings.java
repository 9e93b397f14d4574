package unnamed;

/**
 * What the videos take from a language: the subtitle track (spu) of its texts. A video holds one
 * subtitle track per language, in the order of the languages (ActiveState).
 */
public final class LanguageSettings {
    public final int spu;

    private LanguageSettings(final int spu) {
        this.spu = spu;
    }

    public static LanguageSettings of(final ActiveState language) {
        // The track is the language's ordinal, so reordering the languages changes which subtitle
        // plays; a null language throws.
        return new LanguageSettings(language.ordinal());
    }
}
