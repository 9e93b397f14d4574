package unnamed;

/**
 * One line of a territory's buff list (TerritoryView's "buffs" and "shukruteBuffs"): a buff of the
 * territory's protector and whether it is on. The line without buff is the list's summary, on when
 * the protector carries any aura. The list shows its "effect" (the buff's effect lines) and, through
 * "enabled", greys the lines that are off.
 */
public class ProtectorBuff extends BaseDataProvider {
    public static final String EFFECT = "effect";
    public static final String ENABLED = "enabled";
    /**
     * The order the list reads the fields in: effect first, then enabled.
     */
    public static final String[] FIELD_NAMES = {EFFECT, ENABLED};

    private final ElementGroup2 buff;
    /** The protector carrying the buff. */
    private final CharacterEntity protector;
    private final boolean enabled;

    public ProtectorBuff(final ElementGroup2 buff, final CharacterEntity protector, final boolean enabled) {
        this.buff = buff;
        this.protector = protector;
        this.enabled = enabled;
    }

    /** An aura the protector carries now: on. */
    public ProtectorBuff(final ElementGroup2 buff, final CharacterEntity protector) {
        this(buff, protector, true);
    }

    /** The buff, null for the summary line. */
    public ElementGroup2 getBuff() {
        return this.buff;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    /** The effect lines of the buff, one a line (null for the summary line); whether it is on. */
    @Override
    public Object getFieldValue(final String name) {
        // The name must not be null, because equals is called on it.
        if (name.equals(EFFECT)) {
            if (this.buff == null) {
                return null;
            }
            // The buff's effect names are joined with one name to a line. An effect list with no
            // names gives an empty string.
            return String.join("\n", new EffectTooltipBuilder<ElementGroup2>(this.buff, 0, (short) 0).getNames());
        }
        if (name.equals(ENABLED)) {
            // The value is boxed to a Boolean for the list.
            return this.enabled;
        }
        // Any field name other than EFFECT and ENABLED gives null.
        return null;
    }
}
