/*
 * Unchecked exception that carries a message and, optionally, a cause, so callers need not declare
 * it.
 */
package unnamed;

@SuppressWarnings("serial")
public class ProcessingException extends RuntimeException
{
	public ProcessingException(String message)
   {
      super(message);
   }
   
   public ProcessingException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
