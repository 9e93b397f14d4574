/*
 * Checks whether an item may be placed into a ContentHolder and answers with status codes: 0 means
 * allowed, a negative value means refused. placeAt finds the item by unique id and checks whole
 * stacks through apply. applyDefault tests whether the item's quantity fits into matching stacks
 * or free room. Pair placement and criteria checks throw.
 */
package unnamed;

import java.util.ArrayList;

public class ItemPlacementRule extends RuleBase implements ActionResultHandler<Item9> {
	public ItemPlacementRule(ResourceSource loader) {
		super(loader);
	}

	@Override
	public boolean canAttempt(CountTracker player, int id) {
		return true;
	}

	@Override
	public boolean canAfford(CountTracker player, int id) {
		// Refused while ActionLock is held; otherwise a player value of 5 allows id 5 but not 6.
		return !ActionLock.isLocked() && player.getValue() >= id;
	}

	/**
	 * Returns -2 for an unknown id. p is capped at the stack size: asking 10 of a 3-stack gives
	 * grade 3, so apply decides, while asking 2 of it returns 0 with no check.
	 */
	public int placeAt(ContentHolder<Item9> condition, long id, short p) {
		Item9 item = condition.getByUniqueId(id);
		if (item == null) {
			return -2;
		} else {
			short count = item.getQuantity();
			int grade = Math.min(p, count);
			int v;
			if (grade == count) {
				v = this.apply(condition, item);
			} else if (grade < count) {
				v = 0;
			} else {
				v = -1;
			}

			if (v < 0) {
				return v;
			} else {
				return 0;
			}
		}
	}

	@Override
	public int applyWithLevel(ContentHolder condition, Item9 item, short level) {
		return -1;
	}

	@Override
	public int applyDefault(ContentHolder condition, Item9 item) {
		ArrayList<Item9> items = condition.getAllWithReferenceId(item.getReferenceId());
		short count = item.getQuantity();
		if (item.isBlocked()) {
			return -3;
		}

		CastCriteria executionCriteria = item.getReferenceItem().getCriterion(Trigger.EXCHANGE);
		// Bound items, and items whose exchange criterion rejects an all-null context, give -4.
		if (!item.isBound() && (executionCriteria == null || executionCriteria.isValid(null, null, null, null))) {
			int i = 0;

			// Subtract the free space of stacks that can take this item
			while (i < items.size() && count > 0) {
				Item9 other = items.get(i);
				// For example, 10 items against matching stacks with 4 and 3 free leave 3.
				count = (short) (count - (other.canStackWith(item) ? other.getAvailableStackSpace() : 0));
				++i;
			}

			// Any remainder needs the holder not to be full.
			return count <= 0 || !condition.isFull() ? 0 : -1;
		} else {
			return -4;
		}
	}

	@Override
	public int applyPair(ContentHolder condition, Item9 item, Item9 other) {
		throw new UnsupportedOperationException("Pas de remplacement");
	}

	@Override
	public int apply(ContentHolder condition, Item9 item) {
		return !ActionLock.isLocked() && condition.canAdd(item) ? 0 : -1;
	}

	@Override
	public boolean canApply(Item9 item, BoardTarget source, ContextProvider executionContext) {
		throw new UnsupportedOperationException("Pas de v\u00e9rification de crit\u00e8re");
	}

	@Override
	public boolean canApplyTo(ContentHolder<Item9> condition, BoardTarget source, ContextProvider executionContext) {
		throw new UnsupportedOperationException("Pas de v\u00e9rification de crit\u00e8re");
	}
}
