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
    /**
     * The only instance, since the constructor is private.
     */
    public static final ServerContext INSTANCE = new ServerContext();

    public static final MarkupFactory MARKUP_FACTORY = new MarkupFactory();
    /**
     * markupFactory and markupPool are the very object MARKUP_FACTORY is, under other names.
     */
    public static final MarkupFactory markupFactory = MARKUP_FACTORY;
    public static final MarkupFactory markupPool = MARKUP_FACTORY;

    /** Closes the tags left open on a markup (the enhancement tooltip's figures). */
    public static final MarkupFinalizer markupFinalizer = new MarkupFinalizer();

    /** The writer of the tooltip line of an action's effects (its description formatter). */
    public static TooltipRenderer getRenderer(final int actionId) {
        // A new formatter on each call; nothing is kept between calls.
        return getEffectFormatter(actionId);
    }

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

    /** The texts, under the name the area tooltips (TooltipProvider) give them. */
    public static final LocalizationManager localizer = TRANSLATOR;
    /** Puts icons in the area tooltips. */
    public static final EffectIconRenderer iconRenderer = new EffectIconRenderer();
    /** The actions whose area text TooltipProvider shapes (Game.LINKED_AREA...). */
    public static final int LINKED_AREA_ACTION = Game.LINKED_AREA.getId();
    /**
     * These action ids are read from Game once, when this class is initialized.
     */
    public static final int HIDDEN_AREA_ACTION = Game.HIDDEN_AREA.getId();
    public static final int SINGLE_AREA_ACTION = Game.SINGLE_AREA.getId();
    /** Key of the wording of an area's shape, followed by the shape id (guessed). */
    public static final String AREA_SHAPE_KEY = "effectArea.shape.";
    /** Keys of the duration lines of a timed aura and of a wall, filled with the duration (guessed). */
    public static final String TIMED_AURA_DURATION_KEY = "effectArea.timedAura.duration";
    public static final String WALL_DURATION_KEY = "effectArea.wall.duration";
    /** What starts a line of a list in a tooltip. */
    public static final String LIST_BULLET = "\u2022 ";
    /** Content text type of the effects' names, by effect id (guessed: the next after the nations' 40). */
    public static final int EFFECT_NAME_TEXT_TYPE = 41;
    /** The actions that place an effect area, its id as their first parameter. */
    private static final Game[] SPAWN_ACTIONS = { Game.SPAWN_TRAP, Game.SPAWN_GLYPH, Game.SPAWN_BOMB,
            Game.SPAWN_CHAINED_BOMB, Game.SPAWN_AURA, Game.SPAWN_TIMED_AURA, Game.SPAWN_WALL, Game.SPAWN_BEACON,
            Game.SPAWN_TARGETED_BEACON, Game.SPAWN_TARGETED_AURA, Game.SPAWN_SELF_AURA, Game.SPAWN_ZONE };

    /**
     * Only the static members and INSTANCE are used.
     */
    private ServerContext() {
    }

    /**
     * The name of an effect (the content text of EFFECT_NAME_TEXT_TYPE for its effect id), null
     * when it has none.
     */
    public static String getEffectName(final EffectDefinition effect) {
        // Asking hasText first makes a nameless effect give null rather than what getText returns.
        // The effect must not be null.
        return TRANSLATOR.hasText(EFFECT_NAME_TEXT_TYPE, effect.getEffectId()) ? TRANSLATOR.getText(EFFECT_NAME_TEXT_TYPE, effect.getEffectId()) : null;
    }

    /**
     * The lines describing an area's effects at a level (EffectTooltipBuilder's), inline joined by
     * commas, else one a line.
     */
    public static String describeArea(final BoardEffectArea<EffectDefinition, CopyContext> area, final short level, final boolean inline) {
        // A new builder on each call. An area with no lines gives an empty string.
        final java.util.ArrayList<String> lines = new EffectTooltipBuilder<BoardEffectArea<EffectDefinition, CopyContext>>(area, 0, level).getNames();
        return String.join(inline ? ", " : "\n", lines);
    }

    /**
     * The areas an area's effects place at the query's level (an area-placing action whose first
     * parameter is the id of a registered area), each once and never the area itself.
     */
    public static java.util.ArrayList<BoardEffectArea<EffectDefinition, CopyContext>> getCombinedEffects(final AreaEffectQuery query) {
        // The areas keep the order of the query area's effects.
        final java.util.ArrayList<BoardEffectArea<EffectDefinition, CopyContext>> areas = new java.util.ArrayList<BoardEffectArea<EffectDefinition, CopyContext>>();
        final short level = query.getLevel();
        for (final EffectDefinition effect : query.getArea()) {
            // Skips null effects, effects outside their level range (both bounds inclusive),
            // effects with no parameter to read the id from, and actions that place no area.
            if (effect == null || level < effect.getMinLevel() || level > effect.getMaxLevel() || effect.getParamCount() == 0 || !isSpawnAction(effect.getActionId())) {
                continue;
            }
            // The first parameter at the query's level is the area's id, taken as a long for the
            // registry.
            final EffectArea area = AreaEffectRegistry.getInstance().getZone((long) effect.getParam(0, level));
            // Identity keeps the queried area out; contains (equals) keeps each area once.
            if (area != null && area != query.getArea() && !areas.contains(area)) {
                areas.add(area);
            }
        }
        return areas;
    }

    private static boolean isSpawnAction(final int actionId) {
        // A linear search over the twelve spawn actions.
        for (final Game action : SPAWN_ACTIONS) {
            if (action.getId() == actionId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The areas described one after the other, each at its own level (EffectArea's; 0 for
     * another area): inline joined by commas, else one a line.
     */
    public static String formatEffects(final java.util.ArrayList<BoardEffectArea<EffectDefinition, CopyContext>> areas, final boolean inline) {
        final java.util.ArrayList<String> parts = new java.util.ArrayList<String>();
        for (final BoardEffectArea<EffectDefinition, CopyContext> area : areas) {
            // Only an EffectArea knows its level, narrowed to short here; any other area is
            // described at level 0.
            final short level = area instanceof EffectArea ? (short) ((EffectArea) area).getLevel() : 0;
            final String text = describeArea(area, level, inline);
            // Areas without lines are left out, so no empty entry or doubled separator appears.
            if (!text.isEmpty()) {
                parts.add(text);
            }
        }
        // No areas, or none with lines, gives an empty string.
        return String.join(inline ? ", " : "\n", parts);
    }

    /**
     * The formatter of the effect description of an action.
     */
    public static EffectDescriptionFormatter getEffectFormatter(final int actionId) {
        // Nothing is cached: each call makes a new formatter.
        return new EffectDescriptionFormatter(actionId);
    }

    /**
     * The tooltip lines of the effects a description context holds (its effects at its level,
     * then its count text and extra lines): what the context's getNames builds.
     */
    public static java.util.ArrayList<String> describeEffects(final MessageContext context) {
        // A null context gives a new, empty list the caller may change.
        return context != null ? context.getNames() : new java.util.ArrayList<String>();
    }

    public static java.util.ArrayList<String> describeEffect(final MessageContext context) {
        // Same as describeEffects.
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
        // The static flag is read on each call, so a change shows at once.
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
    public ClientNation getNation(final int nationId) {
        return LocaleKey.NATIONS.getNation(nationId);
    }

    /**
     * The nations the client knows that the given nation has a relation with (allied or enemy),
     * keyed by their ids, as the alliance views walk them; none for a nation the client does not
     * know.
     */
    public MapEntry<ClientNation> getNationIterator(final int nationId) {
        // An empty map when the nation is unknown, so callers get an empty iteration, never null.
        final IntMap<ClientNation> related = new IntMap<>();
        final ClientNation nation = getNation(nationId);
        if (nation != null) {
            for (final int id : LocaleKey.NATIONS.getIds()) {
                // Every known nation is tried; a nation is kept when the relation is not null,
                // whatever it is.
                if (nation.getDiplomacy().getRelation(id) != null) {
                    related.put(id, LocaleKey.NATIONS.getNation(id));
                }
            }
        }
        return related.entries();
    }
}
