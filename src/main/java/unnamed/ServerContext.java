package unnamed;

import java.util.regex.Pattern;

/**
 * The shared services behind the texts the client shows of effects and names: the markup
 * factory, the texts (TRANSLATOR), the formatter of each action's effect description, the
 * describer of the extra tooltip lines, the monster name renderer and the nation names; and
 * whether the interface runs in debug mode, where the hidden effects are shown too; and the
 * lines describing the effects of a description context (describeEffects).
 * <p>
 * The value expressions of a text (EffectTooltipBuilder.formatText) read as
 * {@code [~D value ops]}: an optional {@code ~} and digit D of decimals to round to (none: an
 * int), the value in the language's notation, then operations such as {@code *2} or {@code +5}
 * applied left to right. Guessed: no file gives that notation, nor the nation names' content
 * text type (taken as 40), nor the key of the extra lines' title.
 */
public final class ServerContext {
    public static final ServerContext INSTANCE = new ServerContext();

    public static final MarkupFactory MARKUP_FACTORY = new MarkupFactory();
    public static final MarkupFactory markupFactory = MARKUP_FACTORY;

    public static final LocalizationManager TRANSLATOR = LocalizationManager.getInstance();

    public static final EffectLineDescriber EFFECT_DESCRIBER = new EffectLineDescriber();

    public static final MonsterNameRenderer nameRenderer = new MonsterNameRenderer();

    /** Title of the critical effects' lines. */
    public static final String CRITICALS_TITLE = LocalizationManager.CRITICAL;

    /** Title of the extra lines (guessed key). */
    public static final String EXTRA_TITLE = "effects.extra";

    /** Content text type of the nation names (guessed). */
    public static final int NATION_TEXT_TYPE = 40;

    /**
     * A value expression: group 1 the digits to round to, group 2 the value, group 3 its decimal
     * separator, group 4 the operations.
     */
    public static final Pattern VALUE_PATTERN = Pattern.compile(
            "\\[(?:~(\\d))?\\s*(-?\\d+(?:([.,])\\d+)?)((?:\\s*[-+*/]\\s*-?\\d+(?:\\.\\d+)?)*)\\]");

    /** One operation of a value expression: group 1 the operator, group 2 the operand. */
    public static final Pattern OPERATION_PATTERN = Pattern.compile("([-+*/])\\s*(-?\\d+(?:\\.\\d+)?)");

    private ServerContext() {
    }

    /**
     * The formatter of the effect description of an action.
     */
    public static EffectDescriptionFormatter getEffectFormatter(final int actionId) {
        return new EffectDescriptionFormatter(actionId);
    }

    /**
     * The tooltip lines of the effects a description context holds (its effects at its level,
     * then its count text and extra lines): what the context's getNames builds.
     */
    public static java.util.ArrayList<String> describeEffects(final MessageContext context) {
        return context != null ? context.getNames() : new java.util.ArrayList<String>();
    }

    public static java.util.ArrayList<String> describeEffect(final MessageContext context) {
        return describeEffects(context);
    }

    /**
     * A fresh markup builder (MARKUP_FACTORY's).
     */
    public MarkupBuilder newBuilder() {
        return MARKUP_FACTORY.create();
    }

    /**
     * Whether the interface runs in debug mode (Translator.DEBUG_MODE).
     */
    public boolean isDebugMode() {
        return Translator.DEBUG_MODE;
    }

    /**
     * The name of a nation by its id: its content text, empty when there is none.
     */
    public String getNationName(final int nationId) {
        return TRANSLATOR.getText(NATION_TEXT_TYPE, nationId);
    }

    /**
     * The nation of this id the client knows (LocaleKey.NATIONS), null when it knows none.
     */
    public Context4 getNation(final int nationId) {
        return LocaleKey.NATIONS.getNation(nationId);
    }

    /**
     * The nations the client knows that the given nation has a relation with (allied or enemy),
     * keyed by their ids, as the alliance views walk them; none for a nation the client does not
     * know.
     */
    public MapEntry<Context4> getNationIterator(final int nationId) {
        final IntMap<Context4> related = new IntMap<>();
        final Context4 nation = getNation(nationId);
        if (nation != null) {
            for (final int id : LocaleKey.NATIONS.getIds()) {
                if (nation.getDiplomacy().getRelation(id) != null) {
                    related.put(id, LocaleKey.NATIONS.getNation(id));
                }
            }
        }
        return related.entries();
    }
}
