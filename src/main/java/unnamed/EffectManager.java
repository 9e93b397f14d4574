package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps effects by id. The shared instance holds the effect definitions; an instance made for a
 * target also carries that target's perception rate.
 */
public class EffectManager
{
	public static final EffectManager INSTANCE = new EffectManager();
	/** The shared instance, under the name EffectApplier reads the effect definitions by. */
	public static final EffectManager definitions = INSTANCE;

	/**
	 * Values are never null, because addEffect reads the effect's id. So getEffect answering null
	 * means the id is absent.
	 */
	private final Map<Integer, EffectDefinition> effects = new HashMap<Integer, EffectDefinition>();
	private int perceptionRate;

	public static EffectManager getInstance()
	{
		return INSTANCE;
	}

	public synchronized void addEffect(final EffectDefinition effect)
	{
		// A second definition with the same id replaces the first.
		this.effects.put(effect.getId(), effect);
	}

	/**
	 * The effect with this id, null when there is none.
	 */
	public synchronized EffectDefinition getEffect(final int id)
	{
		return this.effects.get(id);
	}

	/** Another name of getEffect. */
	public EffectDefinition get(final int id)
	{
		return this.getEffect(id);
	}

	public synchronized boolean hasEffect(final int id)
	{
		return this.effects.containsKey(id);
	}

	public synchronized void removeEffect(final int id)
	{
		this.effects.remove(id);
	}

	/**
	 * perceptionRate is read and written without the lock the effect map uses.
	 */
	public int getPerceptionRate()
	{
		return this.perceptionRate;
	}

	public void setPerceptionRate(final int perceptionRate)
	{
		this.perceptionRate = perceptionRate;
	}
}
