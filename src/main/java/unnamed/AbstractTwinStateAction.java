/*
 * Holds a target id, which is passed up to CalendarModifier, plus two values with their own
 * getters: a primary AuctionDate built from a source id and a secondary DateValue built from a
 * timestamp.
 */
package unnamed;

public abstract class AbstractTwinStateAction extends CalendarModifier
{
	protected AuctionDate primary;
	protected DateValue secondary;

	protected AbstractTwinStateAction(final ConstructionTimeId targetId, final ConstructionTimeId sourceId, final DateValue timestamp) {
		super(targetId);
		this.primary = new AuctionDate(sourceId);
		this.secondary = new DateValue(timestamp);
	}

	public ConstructionTimeId getPrimary() {
		return this.primary;
	}

	public DateValue getSecondary() {
		return this.secondary;
	}
}
