/*
 * Declares a yes/no test on an int that each implementer defines.
 */
package unnamed;

public interface IntFilter {
	
	public boolean accepts(int length);
}
