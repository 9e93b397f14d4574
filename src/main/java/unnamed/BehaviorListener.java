package unnamed;

public interface BehaviorListener
{
	/**
	 * As a constant in an interface, false is inlined into callers, so changing it means
	 * recompiling them.
	 */
	public static final boolean ACTIVE_FLAG = false;

	/*
	 * Implementers name each method in more than one way. Within each group the names hand on to
	 * each other round a ring, so the name an implementer overrides answers for the whole group; an
	 * implementer overrides one name of each group it uses.
	 */

	default int getSize(Unit unit) {
		return this.getPriority(unit);
	}

	default int getPriority(Unit unit) {
		return this.getDelay(unit);
	}

	default int getDelay(Unit unit) {
		return this.getSize(unit);
	}

	/** The time of one step of the unit (getDelay), under the name WalkAction gives it. */
	default int compute(Unit unit) {
		return this.getDelay(unit);
	}

	default CurveBase getFirstSlot() {
		return this.getFirstChild();
	}

	default CurveBase getFirstChild() {
		return this.getStartCurve();
	}

	default CurveBase getStartCurve() {
		return this.getFirstSlot();
	}

	default CurveBase getLastSlot() {
		return this.getSecondChild();
	}

	default CurveBase getSecondChild() {
		return this.getEndCurve();
	}

	default CurveBase getEndCurve() {
		return this.getLastSlot();
	}

	default void removeAll(Unit unit) {
		this.onEnter(unit);
	}

	default void onEnter(Unit unit) {
		this.stop(unit);
	}

	default void stop(Unit unit) {
		this.finish(unit);
	}

	default void finish(Unit unit) {
		this.removeAll(unit);
	}

	default void addEntry(Unit unit, Direction dir) {
		this.onEventData(unit, dir);
	}

	default void onEventData(Unit unit, Direction dir) {
		this.onEnter(unit, dir);
	}

	default void onEnter(Unit unit, Direction dir) {
		this.setDirection(unit, dir);
	}

	default void setDirection(Unit unit, Direction dir) {
		this.addEntry(unit, dir);
	}

	default int getCapacity() {
		return this.getIndex();
	}

	default int getIndex() {
		return this.getLimit();
	}

	default int getLimit() {
		return this.getCapacity();
	}

	default void insertAt(Unit unit, int position, Ordering ordering) {
		this.onEventSlot(unit, position, ordering);
	}

	default void onEventSlot(Unit unit, int position, Ordering ordering) {
		this.onOrder(unit, position, ordering);
	}

	default void onOrder(Unit unit, int position, Ordering ordering) {
		this.insertAt(unit, position, ordering);
	}

	default void removeAt(Unit unit, int position) {
		this.onSlot(unit, position);
	}

	/** The same, for the step going in this direction (its index). */
	default void removeAt(Unit unit, Direction direction) {
		this.removeAt(unit, direction.getIndex());
	}

	default void onSlot(Unit unit, int position) {
		this.onIndexChanged(unit, position);
	}

	default void onIndexChanged(Unit unit, int position) {
		this.removeAt(unit, position);
	}

	default void refresh(Unit unit) {
		this.onExit(unit);
	}

	default void onExit(Unit unit) {
		this.onEnterRestricted(unit);
	}

	default void onEnterRestricted(Unit unit) {
		this.refresh(unit);
	}

	default void replaceEntry(Unit unit, Direction dir) {
		this.onAction(unit, dir);
	}

	default void onAction(Unit unit, Direction dir) {
		this.onLeave(unit, dir);
	}

	default void onLeave(Unit unit, Direction dir) {
		this.replaceEntry(unit, dir);
	}

	default boolean contains(Unit unit) {
		return this.isActive(unit);
	}

	default boolean isActive(Unit unit) {
		return this.canStart(unit);
	}

	default boolean canStart(Unit unit) {
		return this.contains(unit);
	}

	default boolean hasFlag(Unit unit, int flag) {
		return this.canTransition(unit, flag);
	}

	default boolean canTransition(Unit unit, int flag) {
		return this.canMove(unit, flag);
	}

	default boolean canMove(Unit unit, int flag) {
		return this.hasFlag(unit, flag);
	}

	default String describe() {
		return this.getName();
	}

	default String getName() {
		return this.describe();
	}
}
