/*
 * Anything that can give a text label through getLabel.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();
}
