package unnamed;

/**
 * An action an effect runs as, as a tooltip reads it: the sign of what it does.
 */
public interface EffectAction
{
	EffectSign getSign();
}
