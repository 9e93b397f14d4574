package unnamed;

import java.util.BitSet;

/**
 * Asked to carry out an action at the places a bit mask marks, on behalf of a source; answers
 * whether it did.
 */
public interface BitMaskVisitor<T>
{
	boolean apply(BitSet location, T source, byte action);
}
