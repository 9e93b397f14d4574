/*
 * Contract exposing enabled flag, count, level, code, descriptor and element id.
 */
package unnamed;

public interface ObjectInfo {
    boolean isEnabled();

    int getCount();

    int getLevel();

    short getCode();

    SizedIterable getDescriptor();

    int getElementId();
}
