/*
 * Fills the fields of a spell state from loaded data, one setter per field, and most setters write
 * the value straight through. A few convert their input. Immunity ids become an IdSet, empty when
 * null. Flag indices become a BitSet passed to mergeFlags. The criteria string is compiled, and
 * the display-mode byte maps through StateDisplayMode. Action text is split on '~' and each part
 * is parsed into an HMI action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;

import org.apache.log4j.Logger;

public class StateCriteriaSetter<S extends SpellState>
{
    private static final Logger logger;
    protected final S state;

    public StateCriteriaSetter(final S state) {
        super();
        this.state = state;
    }

    public void setMaxLevel(final short maxLevel) {
        this.state.maxLevel = maxLevel;
    }

    public void setDurationBase(final short n) {
        this.state.durationBase = n;
    }

    public void setDurationIncrement(final short n) {
        this.state.durationIncrement = n;
    }

    public void setDurationFactor(final float durationFactor) {
        this.state.durationFactor = durationFactor;
    }

    public void setReplaceable(final boolean b) {
        this.state.replaceable = b;
    }

    public void setCumulable(final boolean b) {
        this.state.cumulable = b;
    }

    public void setPriority(final int n) {
        this.state.priority = n;
    }

    public void setGroupId(final int n) {
        this.state.groupId = n;
    }

    public void setInfinite(final boolean b) {
        this.state.infinite = b;
    }

    public void setDisplayed(final boolean b) {
        this.state.displayed = b;
    }

    public void setTransmissible(final boolean transmissible) {
        this.state.transmissible = transmissible;
    }

    public void setRemovable(final boolean b) {
        this.state.removable = b;
    }

    public void setDecursable(final boolean b) {
        this.state.decursable = b;
    }

    /**
     * A null array still yields an empty IdSet rather than leaving the field null.
     */
    public void setImmunities(final int[] ids) {
        if (ids == null) {
            this.state.immunities = new IdSet();
        } else {
            this.state.immunities = new IdSet(ids);
        }
    }

    /**
     * If compiling fails, the exception is logged with the state id and the field keeps whatever
     * value it held before.
     */
    public void setCriteria(final String s) {
        try {
            this.state.criteria = CriterionCompiler.compile(s);
        } catch (Exception ex) {
            StateCriteriaSetter.logger.error("Erreur lors de la compilation des crit\u00e8res de l'\u00e9tat " + this.state.getStateId(), ex);
        }
    }

    public void setPersistent(final boolean b) {
        this.state.persistent = b;
    }

    public void setDurationType(final byte b) {
        this.state.durationType = b;
    }

    public void setRefreshable(final boolean b) {
        this.state.refreshable = b;
    }

    public void setCategory(final short category) {
        this.state.category = category;
    }

    public void setIconId(final int iconId) {
        this.state.iconId = iconId;
    }

    public void setDisplayMode(final byte b) {
        this.state.displayMode = StateDisplayMode.fromId(b);
    }

    public void setFightOnly(final boolean b) {
        this.state.fightOnly = b;
    }

    public void setIncremental(final boolean b) {
        this.state.incremental = b;
    }

    /**
     * Each int sets the bit at that index; for example {0, 3} sets bits 0 and 3. A null array
     * throws NullPointerException in the loop.
     */
    public void setBitSet(final int[] array) {
        final BitSet set = new BitSet();
        for (final int n : array) {
            set.set(n);
        }
        this.state.mergeFlags(set);
    }

    public void setEffects(final OrderedEntryList<EffectDefinition> effects) {
        this.state.effects = effects;
    }

    /**
     * The list is replaced with a new empty one first, so blank text leaves no actions. Null text
     * throws NullPointerException at trim.
     */
    public void setActions(final String text) {
        this.state.actions = new ArrayList<>();
        if (text.trim().length() == 0) {
            return;
        }

        for (final String part : StringCodec.split(text, '~')) {
            // A part that fails to parse is logged with the state id and skipped, and the parts
            // after it are still processed.
            if (!parseAction(part, this.state.actions)) {
                StateCriteriaSetter.logger.error("Impossible d'ajouter \u00e0 l'\u00e9tat " + this.state.getStateId() + " l'HMIAction :" + part);
            }
        }
    }

    private static boolean parseAction(final String text, final Collection<ScriptVisualEffect> collection) {
        // The limit of -1 keeps trailing empty fields, so type|3|data| counts as four parts with
        // an empty data value.
        final String[] parts = text.split("\\|", -1);
        // Parts must form key|value pairs, so an odd count is logged and rejected before any
        // lookup.
        if (parts.length % 2 != 0) {
            StateCriteriaSetter.logger.error("HMI error : Nombre de param\u00e8tres d\u00e9cod\u00e9s: " + parts.length + " Attendu: pair ");
            return false;
        }
        // Defaults are type 0, empty data and broadcast false for any key that is absent. Unknown
        // keys are ignored, and a repeated key keeps its last value.
        Byte type = (byte) 0;
        String data = "";
        boolean broadcast = false;
        for (int i = 0; i < parts.length; i += 2) {
            final String key = parts[i];
            final String value = parts[i + 1];
            if (key.equals("type")) {
                // A non-numeric or out-of-range type throws NumberFormatException, which nothing
                // in this class catches, so it escapes setActions.
                type = Byte.parseByte(value);
            }
            else if (key.equals("data")) {
                data = value;
            }
            else if (key.equals("broadcast")) {
                broadcast = Boolean.parseBoolean(value);
            }
        }
        // For type|3|data|abc|broadcast|true, the factory gets 3, abc and true. A null result
        // makes the part count as failed.
        final ScriptVisualEffect action = HmiActionFactory.getInstance().create(type.byteValue(), data, broadcast);
        if (action != null) {
            collection.add(action);
            return true;
        }
        return false;
    }

    static {
        logger = Logger.getLogger(StateCriteriaSetter.class);
    }
}
