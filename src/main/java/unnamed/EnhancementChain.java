package unnamed;

/**
 * An effect group: its effects in order, the first the plain one and the last the fully enhanced
 * one.
 */
public interface EnhancementChain extends SizedIterable<EffectDefinition>
{
	EffectDefinition getEffect(int value);

	/**
	 * The number of effects from the plain one to the fully enhanced one.
	 */
	int getEffectCount();
}
