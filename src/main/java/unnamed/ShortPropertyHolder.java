/*
 * Field provider exposing three short values, only the first of which can be set.
 */
package unnamed;

public interface ShortPropertyHolder extends FieldProvider {

    short getFirstShort();

    short getSecondShort();

    short getThirdShort();

    void setFirstShort(short value);
}
