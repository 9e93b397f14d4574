/*
 * Declares a single accessor through which an implementing object hands out its Payload.
 */
package unnamed;

public interface Carrier
{
	Payload getPayload();
}
