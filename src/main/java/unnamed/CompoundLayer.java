package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The two layers of a renderer that do not come from its own cell answers
 * (AbstractLayeredRenderer): the cell where a set of effects is applied goes in the first, a cell
 * processed goes in the second, and the processors registered by name are kept. Either layer may
 * be missing.
 */
public class CompoundLayer
{
	private final Layer applied;
	private final Layer processed;
	private final Map<String, Processor> processors = new LinkedHashMap<String, Processor>();

	public CompoundLayer(final Layer applied, final Layer processed)
	{
		this.applied = applied;
		this.processed = processed;
	}

	public void apply(final SizedIterable<EffectDefinition> effects, final Action action, final CellPosition cell)
	{
		// A missing layer or a null cell is skipped without error.
		if (this.applied != null && cell != null)
		{
			this.applied.put(cell.getX(), cell.getY(), cell.getZ());
		}
	}

	public void process(final CellPosition cell)
	{
		if (this.processed != null && cell != null)
		{
			this.processed.put(cell.getX(), cell.getY(), cell.getZ());
		}
	}

	/**
	 * A second processor under the same name replaces the first but keeps the first one's place in
	 * the order.
	 */
	public void register(final String name, final Processor processor)
	{
		this.processors.put(name, processor);
	}

	/**
	 * Empties both layers. The registered processors stay.
	 */
	public void clear()
	{
		if (this.applied != null)
		{
			this.applied.clear();
		}
		if (this.processed != null)
		{
			this.processed.clear();
		}
	}
}
