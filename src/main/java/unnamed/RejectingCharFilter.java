/*
 * Character filter that allows nothing: isAllowed returns false for every character.
 */
package unnamed;

public class RejectingCharFilter extends CharFilter {
	
	@Override
	public boolean isAllowed(final char c) {
		return false;
	}
}
