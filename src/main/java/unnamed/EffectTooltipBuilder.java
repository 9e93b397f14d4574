/*
 * Builds tooltip lines for a list of effect definitions at one level. getNames walks the effects,
 * filters them by value, level range and property 1L against the display mode, and formats each
 * one through its action's formatter, the format hook and formatText. It then adds a trailing
 * translated text and, in ALL mode, an extra section of prefix and suffix lines. formatText
 * replaces each value match with a number computed from its trailing operations and rounded.
 * setNames, setTags and format are no-op hooks called during the build.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class EffectTooltipBuilder<EC extends SizedIterable<EffectDefinition>> implements MessageContext {

    private final static Logger logger = Logger.getLogger(EffectTooltipBuilder.class);
    protected EC source;
    protected int id;
    protected short level;
    protected boolean enabled;
    protected ArrayList<String> prefixLines;
    protected ArrayList<String> suffixLines;
    protected DamageDisplayMode displayMode;
    /**
     * Passed as the first key, with id as the second, when looking up the trailing translated
     * text.
     */
    protected int displayId;
    /**
     * Backs setEnabled and isEnabled; it is separate from enabled, which decides whether getNames
     * lists effects.
     */
    protected boolean hidden;
    /**
     * Backs setVisible and isVisible only.
     */
    protected boolean locked;

    public EffectTooltipBuilder(EC list, int dialogResId, short level, boolean enabled, ArrayList<String> prefixList, ArrayList<String> suffixList, DamageDisplayMode mode, int countResId) {
        super();
        this.source = list;
        this.id = dialogResId;
        this.level = level;
        this.enabled = enabled;
        this.prefixLines = prefixList;
        this.suffixLines = suffixList;
        this.displayMode = mode;
        this.displayId = countResId;
        this.hidden = false;
        this.locked = false;
    }

    /**
     * Defaults: active, no prefix or suffix lines, EFFECTS_ONLY mode and a display id of 0.
     */
    public EffectTooltipBuilder(EC list, int dialogResId, short level) {
        super();
        this.source = list;
        this.id = dialogResId;
        this.level = level;
        this.enabled = true;
        this.suffixLines = null;
        this.prefixLines = null;
        this.displayMode = DamageDisplayMode.EFFECTS_ONLY;
        this.displayId = 0;
        this.hidden = false;
        this.locked = false;
    }

    @Override
    public ArrayList<String> getNames() {
        final ArrayList<String> list = new ArrayList<String>();
        final short level = this.getLevel();
        final DamageDisplayMode mode = this.getOwner();
        final int countResId = this.getCount();
        final int dialogResId = this.getId();
        // The hook receives the list while it is still empty; setTags later receives the finished
        // list, unless the early return skips it.
        this.setNames(list);
        boolean noEffect = true;
        if (this.isActive()) {
            final SizedIterable<EffectDefinition> items = this.getItems();
            if (items != null) {
                // Stays 1 until the first effect with property 1L passes the filters, so the
                // criticals heading is added at most once. For example, with [plain, p1, p1] in
                // ALL mode the heading goes only before the second entry.
                int index = 1;
                for (final EffectDefinition effect : items) {
                    if (effect == null) {
                        // Null entries are logged with a stack trace and skipped.
                        EffectTooltipBuilder.logger.error("Effet null", new Exception());
                    }
                    else {
                        if (effect.getValueAtLevel(level) < 0.0f) {
                            continue;
                        }
                        if (level > effect.getMaxLevel()) {
                            continue;
                        }
                        if (level < effect.getMinLevel()) {
                            continue;
                        }
                        // Effects with property 1L are hidden in EFFECTS_ONLY mode, and effects
                        // without it are hidden in CRITICALS_ONLY mode.
                        if ((effect.hasProperty(1L) && mode.equals(DamageDisplayMode.EFFECTS_ONLY)) || (!effect.hasProperty(1L) && mode.equals(DamageDisplayMode.CRITICALS_ONLY))) {
                            continue;
                        }
                        if (effect.hasProperty(1L) && index != 0) {
                            index = 0;
                            if (mode.equals(DamageDisplayMode.ALL)) {
                                list.add(ServerContext.MARKUP_FACTORY.create().openBold().appendText(ServerContext.TRANSLATOR.getString(ServerContext.CRITICALS_TITLE)).closeBold().finish());
                            }
                        }
                        final MarkupBuilder markupBuilder = ServerContext.MARKUP_FACTORY.create();
                        // The formatter is chosen by the effect's action id; a result of -1 drops
                        // the effect.
                        final int result = ServerContext.getEffectFormatter(effect.getActionId()).appendDescription(markupBuilder, effect, this);
                        if (result == -1) {
                            continue;
                        }
                        // Cleared before the empty-text check, so an effect whose text ends up
                        // empty still counts as shown.
                        noEffect = false;
                        final String text = formatText(this.format(markupBuilder.finish(), effect));
                        if (text.length() <= 0) {
                            continue;
                        }
                        // Multi-line text becomes one list entry per line.
                        Collections.addAll(list, text.split("\n"));
                    }
                }
                // Nothing was formatted: return at once, skipping the trailing text, the extra
                // section and setTags. The list may still hold the criticals heading if that
                // effect's formatter then returned -1.
                if (noEffect) {
                    return list;
                }
                // The trailing text is added only if it exists and is not empty.
                if (ServerContext.TRANSLATOR.hasText(countResId, dialogResId)) {
                    final String text2 = ServerContext.TRANSLATOR.getText(countResId, dialogResId);
                    if (text2.length() > 0) {
                        list.add(text2);
                    }
                }
            }
        }
        else if (ServerContext.TRANSLATOR.hasText(countResId, dialogResId)) {
            // When inactive, the trailing text is added whenever it exists, even if it is empty.
            list.add(ServerContext.TRANSLATOR.getText(countResId, dialogResId));
        }
        // The extra section needs some prefix or suffix lines, a non-empty list and ALL mode.
        // Prefix lines are copied as they are; suffix lines go through the effect describer.
        if ((this.prefixLines != null || this.suffixLines != null) && list.size() != 0 && mode.equals(DamageDisplayMode.ALL)) {
            list.add(ServerContext.MARKUP_FACTORY.create().openBold().appendText(ServerContext.TRANSLATOR.getString(ServerContext.EXTRA_TITLE)).closeBold().finish());
            if (this.prefixLines != null) {
                list.addAll(this.prefixLines);
            }
            if (this.suffixLines != null) {
                for (final String str : this.suffixLines) {
                    list.add(ServerContext.EFFECT_DESCRIBER.describe(ServerContext.MARKUP_FACTORY.create(), str).finish());
                }
            }
        }
        this.setTags(list);
        return list;
    }

    /**
     * For each VALUE_PATTERN match, group 1 gives an optional rounding digit, group 2 a number
     * parsed in the current language's locale, and group 4 a chain of operations. For example, 10
     * with "*2+1" gives 21, written as an int when no digit is given.
     */
    public static String formatText(final String text) {
        final MarkupBuilder markupBuilder = ServerContext.MARKUP_FACTORY.create();
        int start = 0;
        final Matcher m = ServerContext.VALUE_PATTERN.matcher(text);
        try {
            while (m.find()) {
                int roundToDecimal = 0;
                final String group = m.group(1);
                // Only the first character of group 1 is read, and only when the pattern has
                // exactly four groups.
                if (m.groupCount() == 4 && group != null) {
                    roundToDecimal = NumberParser.digitValue(group.charAt(0));
                }
                float result = NumberFormat.getInstance(ServerContext.TRANSLATOR.getLanguage().getLocale()).parse(m.group(2)).floatValue();
                final String expr = m.group(4);
                final Matcher exp = ServerContext.OPERATION_PATTERN.matcher(expr);
                // applies each arithmetic operation found after the value
                while (exp.find()) {
                    final char operator = exp.group(1).charAt(0);
                    final float value = Float.parseFloat(exp.group(2));
                    // Operator characters other than the four below are ignored.
                    switch (operator) {
                        case '+': {
                            result += value;
                            break;
                        }
                        case '-': {
                            result -= value;
                            break;
                        }
                        case '*': {
                            result *= value;
                            break;
                        }
                        case '/': {
                            result /= value;
                            break;
                        }
                    }
                }
                // Text between matches is copied unchanged.
                markupBuilder.appendRange(text, start, m.start());
                if (roundToDecimal == 0) {
                    markupBuilder.appendInt(MathUtil.roundToInt(result));
                }
                else if (roundToDecimal > 0) {
                    markupBuilder.appendFloat(MathUtil.roundToSignificantFloat(result, roundToDecimal));
                }
                start = m.end();
            }
        }
        catch (Exception e) {
            return "Error";
        }
        // Appends whatever follows the last match.
        markupBuilder.appendRange(text, start, text.length());
        return markupBuilder.toString();
    }

    @Override
    public void setNames(@NotNull final ArrayList<String> list) {
    }

    @Override
    public void setTags(@NotNull final ArrayList<String> list) {
    }

    @Override
    public String format(@NotNull final String s, @NotNull final EffectDefinition effect) {
        return s;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public EC getItems() {
        return this.source;
    }

    @Override
    public short getLevel() {
        return this.level;
    }

    @Override
    public boolean isActive() {
        return this.enabled;
    }

    @Override
    public boolean contains(final EffectDefinition effect) {
        // An effect qualifies if it is displayable, or if the describer shows hidden effects, and
        // the level lies within its inclusive min to max range; getNames does not use this check.
        return (effect.isDisplayable() || ServerContext.EFFECT_DESCRIBER.showsHiddenEffects()) && effect.getMinLevel() <= this.level && effect.getMaxLevel() >= this.level;
    }

    @Override
    public ArrayList<String> getPrefixes() {
        return this.prefixLines;
    }

    @Override
    public ArrayList<String> getSuffixes() {
        return this.suffixLines;
    }

    @Override
    public DamageDisplayMode getOwner() {
        return this.displayMode;
    }

    @Override
    public int getCount() {
        return this.displayId;
    }

    /**
     * Writes hidden, so it changes neither isActive nor getNames.
     */
    @Override
    public void setEnabled(final boolean b) {
        this.hidden = b;
    }

    @Override
    public boolean isEnabled() {
        return this.hidden;
    }

    @Override
    public boolean isVisible() {
        return this.locked;
    }

    @Override
    public void setVisible(final boolean b) {
        this.locked = b;
    }

}
