/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;

public class AppearanceException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	public AppearanceException( String message )
	{
		super( message );
	}
}
