/*
 * Chooses which available spell items to wear. Items are split by their definition's guild status
 * into priority items and active support items, both lists are sorted with the default comparator,
 * and the items are then copied into a new container sized by the limits. Items with an unknown
 * status, or with any non-priority status other than support, are left out.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SupportItemFilter extends SpellItemFilter
{
    public static final SpellItemFilter INSTANCE = new SupportItemFilter();

    @Override
    public SpellData<SpellItem> selectItems(CharacterBase context, FilterLimits limits, short wantedQuantity) {
        final SpellData<SpellItem> availableItems = context.getAvailableItems();

        final List<SpellItem> high = new LinkedList<SpellItem>();
        final List<SpellItem> low = new LinkedList<SpellItem>();
        for (final SpellItem item : availableItems) {
            final SpellDefinition definition = item.getDefinition();

            final GuildStatus status = GuildStatus.getById(definition.getStatusId());
            if (status == null) {
                continue;
            }

            if (status.isPriority()) {
                high.add(item);
            }
            else {
                if (status != GuildStatus.SUPPORT) {
                    continue;
                }
                if (definition.isNotActive()) {
                    continue;
                }
                low.add(item);
            }
        }

        Collections.sort(high, SpellItemComparator.getDefaultComparator());
        Collections.sort(low, SpellItemComparator.getDefaultComparator());

        // Capacity comes from the limits, while owner id and category come from the available
        // items.
        final SpellData<SpellItem> toWear = new SpellData<SpellItem>(limits.getMaxSize(), availableItems.getOwnerId(), availableItems.getCategory(), false, false, false);

        // Support items are limited and added first, priority items fill the remaining room
        fillWithItems(low.subList(0, Math.min(low.size(), limits.getMaxSupportCount())), toWear, limits.getMaxSize());
        fillWithItems(high, toWear, limits.getMaxSize());

        return toWear;
    }

    /**
     * Adds items in list order until the list ends or the container holds wantedQuantity items. An
     * item the container rejects is logged and skipped, so later items still get a chance. For
     * example, a maximum of 6 with 2 support items leaves room for 4 priority items.
     */
    private static void fillWithItems(final List<SpellItem> items, final SpellData<SpellItem> inv, final short wantedQuantity) {
        for (int size = items.size(), i = 0; i < size && inv.size() < wantedQuantity; ++i) {
            final SpellItem item = items.get(i);
            try {
                inv.add(item);
            }
            catch (InventoryException e) {
                Log.error("Exception", e);
            }
            catch (ItemCheckException e2) {
                Log.error("Exception", e2);
            }
        }
    }
}
