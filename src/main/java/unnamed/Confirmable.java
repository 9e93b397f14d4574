/*
 * Declares two no-argument callbacks, valid and cancel, that implementers supply.
 */
package unnamed;

public interface Confirmable {

	void valid();

	void cancel();

}
