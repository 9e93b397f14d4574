package unnamed;

import java.util.ArrayList;

/**
 * The target rules of an effect: the flags it was given, and how a fighter stands against them,
 * seen from the caster (valid, valid only inside the area, only its sub-targets...), with the
 * fighters the check brings along.
 */
public interface ItemFlags<T>
{
	boolean hasFlag(long flag);

	ObjectPair<TargetValidity, ArrayList<T>> evaluate(T target, BoardTarget caster);

	/**
	 * validate only hands on to evaluate, so overriding evaluate changes both.
	 */
	default ObjectPair<TargetValidity, ArrayList<T>> validate(final T target, final BoardTarget caster)
	{
		return this.evaluate(target, caster);
	}
}
