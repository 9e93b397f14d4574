/*
 * Callback that receives a single message string to show.
 */
package unnamed;

public interface MessageListener
{
	public void showMessage( String message );
}
