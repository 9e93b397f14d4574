/*
 * Declares a test that can both accept and reject items.
 */
package unnamed;

public interface Filter4<RawType> {

    boolean accepts(RawType item);

    boolean rejects(RawType item);

}
