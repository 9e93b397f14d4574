package unnamed;

public interface BehaviorListener
{
	/**
	 * As a constant in an interface, false is inlined into callers, so changing it means
	 * recompiling them.
	 */
	public static final boolean ACTIVE_FLAG = false;

	public int getSize(Unit unit);

	public CurveBase getFirstSlot();

	public CurveBase getLastSlot();

	public void removeAll(Unit unit);

	public void addEntry(Unit unit, Direction dir);

	public int getCapacity();

	public void insertAt(Unit unit, int position, Ordering ordering);

	public void removeAt(Unit unit, int position);

	public void refresh(Unit unit);

	public void replaceEntry(Unit unit, Direction dir);

	public boolean contains(Unit unit);

	public boolean hasFlag(Unit unit, int flag);

	public String describe();
}
