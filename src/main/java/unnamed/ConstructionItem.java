/*
 * Wraps a placed construction site with a remaining-time value, a construction timestamp and an
 * optional custom item, and exposes them as named fields. getFieldValue answers five field names
 * itself and forwards every other name to the placed site. The remaining-time text is built on
 * demand: the site's level info and the stored construction time give an end time, and the span
 * until then is formatted. register adds the instance to the shared construction registry only
 * when the site's duration is valid. subscribe and setCustomItem post field-change notices on the
 * property bus.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ConstructionItem extends BaseDataProvider implements PeriodicRefreshable
{
    public static final String REMAINING_TIME = "remainingTime";
    public static final String CONSTRUCTION_DATE = "constructionDate";
    public static final String CUSTOM_ITEM = "customItem";
    public static final String IS_DECO = "isDeco";
    public static final String CAN_BE_EVOLVED = "canBeEvolved";

    private final ConstructionSite placedItem;
    private final long remainingTime;
    private final ConstructionTimeId constructionTime;
    private Item9 customItem;

    /**
     * Goes through setCustomItem, so a CUSTOM_ITEM change notice is posted while the object is
     * still being built.
     */
    private ConstructionItem(ConstructionSite placedItem, long remainingTime, Item9 customItem, ConstructionTimeId translatedDateTime)
    {
        this.placedItem = placedItem;
        this.remainingTime = remainingTime;
        this.constructionTime = translatedDateTime;
        this.setCustomItem(customItem);
    }

    public static ConstructionItem create(ConstructionSite placedItem, long remainingTime, int itemId, ConstructionTimeId translatedDateTime)
    {
        Item9 custom = null;
        // An itemId of zero means no custom item, and customItem stays null.
        if (itemId != 0)
        {
            final EntityRegistry instance = EntityRegistry.getInstance();
            custom = instance.getView(itemId);
        }
        return new ConstructionItem(placedItem, remainingTime, custom, translatedDateTime);
    }

    @Override
    public String[] getFields()
    {
        return null;
    }

    @Nullable
    @Override
    public Object getFieldValue(String fieldName)
    {
        // fieldName must be non-null, since the first equals call would throw on null.
        if (fieldName.equals(REMAINING_TIME))
        {
            return this.formatRemainingTime(true);
        }
        if (fieldName.equals(CONSTRUCTION_DATE))
        {
            return LocalizationManager.getInstance().getLongName(constructionTime);
        }
        if (fieldName.equals(CUSTOM_ITEM))
        {
            return this.customItem;
        }
        if (fieldName.equals(IS_DECO))
        {
            return this.placedItem.getTemplate().isDeco();
        }
        if (fieldName.equals(CAN_BE_EVOLVED))
        {
            final SpellTemplate currentSpellTemplate = this.placedItem.getTemplate();
            // Each step of this chain returns false as soon as a lookup yields null, so a missing
            // template, level entry or evolution target all mean not evolvable.
            if (currentSpellTemplate == null)
            {
                return false;
            }

            // Find the level info of this item
            final ItemLevelRegistry itemLevelRegistry = HavenWorldDefinitions.LEVEL_REGISTRY;
            ItemLevelInfo currentEvolution = itemLevelRegistry.getByLevel(currentSpellTemplate.getLevel());
            if (currentEvolution == null)
            {
                return false;
            }

            // Find the template this item evolves into
            SpellTemplate nextSpellTemplate = itemLevelRegistry.getTemplateByEvolution(currentEvolution.getEvolutionId());
            if (nextSpellTemplate == null)
            {
                return false;
            }

            // Evolvable only when the evolved template's range differs
            return currentSpellTemplate.getRange() != nextSpellTemplate.getRange();
        }
        // Names not matched above go to the placed site, so these five names shadow any same-named
        // fields there.
        return this.placedItem.getFieldValue(fieldName);
    }

    private boolean hasRemainingTime()
    {
        // Zero or negative counts as finished, which makes formatRemainingTime return null.
        return this.remainingTime > 0;
    }

    public ConstructionTimeId getConstructionTime()
    {
        // The end time comes from the level info and the construction time, not from
        // remainingTime; remainingTime only decides whether formatting is attempted.
        final ItemLevelInfo levelInfo = HavenWorldDefinitions.LEVEL_REGISTRY.getByLevel(this.placedItem.getTemplate().getLevel());
        if (levelInfo == null)
        {
            return null;
        }
        return LevelCalculator.computeEndTime(ServerConfig.INSTANCE.getSettings(), levelInfo, constructionTime.toLong());
    }

    public String formatRemainingTime(final boolean longFormat)
    {
        if (!this.hasRemainingTime())
        {
            return null;
        }

        ConstructionTimeId endTime = getConstructionTime();
        if (endTime == null)
        {
            return null;
        }

        final TimeUtil timeUtil = GameHolder.getInstance().getTimeUtil();
        final TimeSpan timeSpan = timeUtil.timeUntil(endTime);
        if (!timeSpan.isValid())
        {
            return null;
        }
        // When the span carries the UNIT_LIMIT flag, the flag constant is formatted in place of
        // the actual span.
        if (timeSpan.hasFlag(TimeSpan.UNIT_LIMIT))
        {
            return longFormat ? TimeFormatter.formatLong(TimeSpan.UNIT_LIMIT) : TimeFormatter.formatShort(TimeSpan.UNIT_LIMIT);
        }
        return longFormat ? TimeFormatter.formatLong(timeSpan) : TimeFormatter.formatShort(timeSpan);
    }

    public String getName()
    {
        return this.placedItem.getName();
    }

    public AbstractItemField getItemType()
    {
        return ServerConfig.INSTANCE.getItemField(this.placedItem.getTemplate().getRange());
    }

    public long getRemainingTime()
    {
        return this.remainingTime;
    }

    public void register()
    {
        // Sites without a valid duration are never added, but unregister removes without this
        // check.
        if (!placedItem.getDuration().isValid())
        {
            return;
        }
        ConstructionRegistry.INSTANCE.add(this);
    }

    public void unregister()
    {
        ConstructionRegistry.INSTANCE.remove(this);
    }

    @Override
    public void subscribe()
    {
        // Posts a REMAINING_TIME change so listeners re-read the formatted text, which is
        // recomputed from the current time on each read.
        PropertyBus.getInstance().notifyFieldChanged(this, REMAINING_TIME);
    }

    public ConstructionSite getItem()
    {
        return this.placedItem;
    }

    public void setCustomItem(Item9 custom)
    {
        this.customItem = custom;
        // The notice fires on every call, even when the same item is set again.
        PropertyBus.getInstance().notifyFieldChanged(this, CUSTOM_ITEM);
    }
}
