/*
 * Builds the text lines of an item tooltip from a target object and its active effects. If the
 * target is an EventTarget whose definition has no computed description, the only possible line is
 * that definition's localized text (category 5) and the effects are ignored. Otherwise each effect
 * is formatted into one string, identical strings are merged with an "(xN)" count in first-seen
 * order, and runs of consecutive non-definition effects become icon lines built by appendIconLine,
 * the last of which is added after all the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class ItemTooltipBuilder
{
    private static final Logger log = Logger.getLogger(ItemTooltipBuilder.class);


    private ItemTooltipBuilder() {
        super();
    }

    public static ArrayList<String> buildTooltipLines(final Iterable<ActiveEffect> effects, final SizedIterable targetObject) {
        boolean simpleTooltip = true;
        final ArrayList<String> lines = new ArrayList<String>();
        if (targetObject instanceof EventTarget) {
            final EventTarget target = (EventTarget)targetObject;
            // simpleTooltip stays true for every other target, including a null one, so effects
            // are then formatted.
            if (!target.getDefinition().isDescriptionComputed()) {
                simpleTooltip = false;
                // hasText is checked first, so a missing localized text gives an empty list, not a
                // null line.
                if (LocalizationManager.getInstance().hasText(5, target.getDefinition().getId())) {
                    lines.add(LocalizationManager.getInstance().getText(5, target.getDefinition().getId()));
                }
            }
        }
        if (simpleTooltip && effects != null) {
            // Serves as a counter from tooltip string to occurrences; uniqueTooltips keeps the
            // first-seen order that NationMap is not relied on for.
            final NationMap<String> tooltipCounts = new NationMap<String>();
            final Collection<String> uniqueTooltips = new ArrayList<String>();
            ActiveEffect lastAffector = null;
            int lastLevel = 0;
            for (final ActiveEffect eff : effects) {
                // Stays empty when the base effect is null, so such effects are skipped at the
                // isEmpty check.
                String tooltip = "";
                final MarkupBuilder markupBuilder = new MarkupBuilder();
                final BaseEffect ootEffectBase = eff.getBaseEffect();
                if (ootEffectBase != null) {
                    if (ootEffectBase instanceof EffectDefinition) {
                        short bonusType;
                        EffectTooltipBuilder tooltipItem;
                        // The short taken from the source is both the key for getShortValue and
                        // the range passed to the tooltip item; unknown sources use 0.
                        if (eff.getSource() instanceof ItemCarrier) {
                            bonusType = ((Metrics)eff.getSource()).getWidthShort();
                            tooltipItem = new ItemRangeFilter(targetObject, 0, bonusType);
                        }
                        else if (eff.getSource() instanceof EventTarget) {
                            final EventTarget target2 = (EventTarget)eff.getSource();
                            bonusType = target2.getWidthShort();
                            tooltipItem = new EffectTooltipItem(target2);
                        }
                        else if (eff.getSource() instanceof EffectArea) {
                            bonusType = ((Metrics)eff.getSource()).getWidthShort();
                            tooltipItem = new ItemRangeFilter(targetObject, 0, bonusType);
                        }
                        else {
                            bonusType = 0;
                            tooltipItem = new ItemRangeFilter(targetObject, 0, bonusType);
                        }
                        final EffectDefinition oe = (EffectDefinition)ootEffectBase;
                        final float ignore = oe.getShortValue(bonusType);
                        // An effect whose value for this key is zero or negative contributes no
                        // line.
                        if (ignore <= 0.0f) {
                            continue;
                        }
                        final EffectDefinition fake = new DelegatingValueWrapper(eff);
                        // A level of -1, or a formatter reporting -1, means the effect cannot be
                        // described, so it is skipped.
                        if (fake.getLevel() == -1 || ServerContext.getEffectFormatter(fake.getLevel()).appendDescription(markupBuilder, fake, tooltipItem) == -1) {
                            continue;
                        }
                        final String text = tooltipItem.format(markupBuilder.finish(), oe);
                        tooltip = EffectTooltipBuilder.formatText(text);
                        // Only EventTarget sources get the extra decoration; the other branches
                        // keep the plain formatted text.
                        if (eff.getSource() instanceof EventTarget) {
                            tooltip = EffectTooltipItem.decorate((EffectSource)eff.getSource(), bonusType, tooltip);
                        }
                    }
                    else {
                        // Effects whose base effect is not an effect definition are accumulated per
                        // consecutive id. A line is written when the id changes, and the last run is
                        // written after the loop.
                        if (lastAffector != null && lastAffector.getId() != eff.getId()) {
                            appendIconLine(markupBuilder, lastAffector.getBaseEffect().getIndex(), (int) lastAffector.getId(), lastLevel, lookupDescription(lastAffector.getBaseEffect()));
                            lastLevel = 0;
                        }
                        lastAffector = eff;
                        lastLevel += eff.getValue();
                        // When the id changed, this holds the line for the previous run, which is
                        // then counted like any other tooltip; otherwise nothing was written to
                        // this builder.
                        tooltip = markupBuilder.finish();
                    }
                }
                if (tooltip.isEmpty()) {
                    continue;
                }
                // For example "A", "B", "A", "A" gives counts A=3 and B=1, producing the lines "A
                // (x3)" and "B".
                if (tooltipCounts.contains(tooltip)) {
                    tooltipCounts.put(tooltip, tooltipCounts.get(tooltip) + 1);
                }
                else {
                    tooltipCounts.put(tooltip, 1);
                    uniqueTooltips.add(tooltip);
                }
            }
            for (String tooltip : uniqueTooltips) {
                final int count = tooltipCounts.get(tooltip);
                if (count > 1) {
                    tooltip = tooltip + " (x" + count + ')';
                }
                lines.add(tooltip);
            }
            // The final run never sees an id change inside the loop, so it is written here; e.g.
            // ids 7, 7, 9 with values 2, 3, 4 give an id-7 line with level 5 in the loop and an
            // id-9 line with level 4 here.
            if (lastAffector != null) {
                final MarkupBuilder markupBuilder = new MarkupBuilder();
                appendIconLine(markupBuilder, lastAffector.getBaseEffect().getIndex(), (int) lastAffector.getId(), lastLevel, lookupDescription(lastAffector.getBaseEffect()));
                lines.add(markupBuilder.finish());
            }
        }
        return lines;
    }

    /**
     * Takes the effect's level as a spell id and returns that spell's status, used to pick the
     * small icon.
     */
    private static GuildStatus lookupDescription(final BaseEffect effect) {
        return SpellManager.getInstance().getSpell(effect.getLevel()).getStatus();
    }

    /**
     * Writes one line: a description formatted with count, then optionally an icon, nothing at all
     * if no description text is found.
     */
    private static void appendIconLine(final MarkupBuilder markupBuilder, final int index, final int id, final int count, final GuildStatus resource) {
        String description = null;
        // Text category 33 keyed by the base effect's index is tried first.
        if (LocalizationManager.getInstance().hasText(33, index)) {
            description = Formatter.format(LocalizationManager.getInstance().getText(33, index), count);
        }
        // Falls back to the default text of category 10 keyed by the effect id when the indexed
        // text is missing or empty.
        if (description == null || description.isEmpty()) {
            description = Formatter.format(LocalizationManager.getInstance().getDefaultText(10, id), count);
        }
        if (description != null && !description.isEmpty()) {
            markupBuilder.appendText(description);
            if (resource != null) {
                // The icon path comes from a format string filled with the status name; any
                // runtime failure here is logged and only the icon is lost, since the description
                // was already appended.
                try {
                    final String pathFormat = Messages.getInstance().getString("elementsSmallIconsPath");
                    final String imgPath = String.format(pathFormat, resource.name());
                    markupBuilder.appendText(" ").appendText(PixmapMarkup.create(imgPath, -1, -1, null));
                }
                catch (RuntimeException e) {
                    ItemTooltipBuilder.log.error(e.toString());
                }
            }
        }
    }
}
