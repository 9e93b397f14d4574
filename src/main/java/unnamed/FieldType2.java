/*
 * Two constants telling simple elements apart from tab elements.
 */
package unnamed;

public enum FieldType2 {
    SIMPLE_ELEMENT,
    TAB_ELEMENT
}
