/*
 * Exposes one research entry as named fields. getFieldValue maps each field-name constant to one
 * of several values: a localized name, formatted durations, cost or level-requirement markup
 * tinted red when unmet, effects text, purchase state, or timers. Money and level checks read the
 * session player on every call. The subscription methods pass groups of field names to
 * PropertyBus.subscribe: purchase-related fields in subscribeFields and update, and timer fields
 * in refreshTimers.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ResearchFieldProvider extends BaseDataProvider implements PeriodicRefreshable {

    public static final String NAME = "name";
    public static final String LEARN_DURATION = "learnDuration";
    public static final String DURATION = "duration";
    public static final String EFFECTS = "effects";
    public static final String REQUIREMENT = "requirement";
    public static final String COST = "cost";
    public static final String LEARN_REMAINING_TIME = "learnRemainingTime";
    public static final String REMAINING_TIME = "remainingTime";
    public static final String CAN_BE_PURCHASED = "canBePurchased";
    public static final String IS_ACTIVE = "isActive";

    private final Research m_research;

    public ResearchFieldProvider(Research research) {
        m_research = research;
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    @Nullable
    public Object getFieldValue(String field) {
        // Fields are matched with equals in turn. Any unknown name falls through to null, and a
        // null field throws NullPointerException.
        if (field.equals(NAME)) {
            return LocalizationManager.getInstance().getText(138, m_research.getId());
        }
        if (field.equals(LEARN_DURATION)) {
            // A research without a learn duration yields null rather than a formatted zero.
            if (!m_research.hasLearnDuration()) {
                return null;
            }
            return DateFormatter.format(m_research.getLearnDuration());
        }
        if (field.equals(DURATION)) {
            if (!m_research.hasDuration()) {
                return null;
            }
            return DateFormatter.format(m_research.getDuration());
        }
        if (field.equals(COST)) {
            MarkupBuilder markup = new MarkupBuilder();
            // When the player's rank is below the cost, the number is wrapped in a dark red (0.6,
            // 0, 0) text color; otherwise it stays plain.
            if (!hasEnoughMoney()) {
                markup.openText().color(new Color2(0.6f, 0.0f, 0.0f, 1.0f).toRgbHex());
            }
            markup.appendInt(m_research.getCost());
            return markup.finish();
        }
        if (field.equals(REQUIREMENT)) {
            MarkupBuilder markup = new MarkupBuilder();
            if (!meetsLevelRequirement()) {
                markup.openText().color(new Color2(0.6f, 0.0f, 0.0f, 1.0f).toRgbHex());
            }
            // The level id found for this research fills the localized required-level template.
            markup.appendText(LocalizationManager.getInstance().getString("required.level.custom", GuildLevels.INSTANCE.findLevelId(m_research.getId())));
            return markup.finish();
        }
        if (field.equals(EFFECTS)) {
            return getEffects();
        }
        if (field.equals(CAN_BE_PURCHASED)) {
            return isPurchasable();
        }
        if (field.equals(LEARN_REMAINING_TIME)) {
            if (!m_research.hasLearnDuration()) {
                return null;
            }
            // Timer values are recomputed from the player's research slot on each call, so nothing
            // is cached between refreshes.
            return formatRemainingTime(ResearchTimes.getLearnRemainingTime(getResearchProgress(), m_research, getResearchManager()));
        }
        if (field.equals(REMAINING_TIME)) {
            if (!m_research.hasDuration()) {
                return null;
            }
            return formatRemainingTime(ResearchTimes.getRemainingTime(getResearchProgress(), m_research, getResearchManager()));
        }
        if (field.equals(IS_ACTIVE)) {
            return EffectDurations.hasSecondary(getResearchProgress());
        }

        return null;
    }

    public String getEffects() {
        return ResearchTimes.getEffectsText(m_research);
    }

    private String formatRemainingTime(AuctionDate remainingTime) {
        // Turns the end date into a duration from now, using the time service, before formatting.
        ConstructionTimeId duration = GameHolder.getInstance().getTimeService().getTimeUntil(remainingTime);
        return DateFormatter.format(duration.differsFrom(ConstructionTimeId.EMPTY) ? duration : ConstructionTimeId.EMPTY);
    }

    public int getId() {
        return m_research.getId();
    }

    public ResearchDetails getDetails() {
        return m_research.getDetails();
    }

    private boolean isPurchasable() {
        // Both checks must pass: for example, rank 500 against a cost of 800 fails even at a
        // qualifying level.
        return hasEnoughMoney() && meetsLevelRequirement();
    }

    private boolean hasEnoughMoney() {
        return getPlayer().getRank() >= m_research.getCost();
    }

    private boolean meetsLevelRequirement() {
        return GuildLevels.INSTANCE.containsUpTo(m_research.getId(), getPlayer().getLevel());
    }

    private Player getPlayer() {
        // Throws ClassCastException if the session player is not a Player.
        return (Player) GameContext.getInstance().getSession().getPlayer();
    }

    private TargetSelector getResearchProgress() {
        return getResearchManager().getSlot(m_research.getId());
    }

    private Companion getResearchManager() {
        return getPlayer().getResearchManager();
    }

    public void subscribeFields() {
        PropertyBus.getInstance().subscribe(this, CAN_BE_PURCHASED, REQUIREMENT, COST);
    }

    public void update() {
        // Passes only CAN_BE_PURCHASED, a narrower set than the three fields in subscribeFields.
        PropertyBus.getInstance().subscribe(this, CAN_BE_PURCHASED);
    }

    public void registerListener() {
        // Pair with unregisterListener so that ResearchRegistry stops holding this provider.
        ResearchRegistry.INSTANCE.addListener(this);
    }

    public void unregisterListener() {
        ResearchRegistry.INSTANCE.removeListener(this);
    }

    @Override
    public void refreshTimers() {
        // Passes only the three time-dependent fields, leaving cost and requirement to
        // subscribeFields.
        PropertyBus.getInstance().subscribe(this, REMAINING_TIME, LEARN_REMAINING_TIME, IS_ACTIVE);
    }
}
