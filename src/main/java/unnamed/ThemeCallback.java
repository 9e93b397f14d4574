/*
 * Declares a single callback that receives an element's style for a state and shader name.
 */
package unnamed;

public interface ThemeCallback {
    public void applyStyle(String elementName, String state, String shaderName, String style);
}
