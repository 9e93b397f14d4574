/*
 * Callback contract with a single method that receives a HandlerPayload.
 */
package unnamed;

public interface Handler3
{
    void handle(final HandlerPayload value);
}
