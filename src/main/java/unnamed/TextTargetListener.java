/*
 * Callbacks for selecting, deselecting and changing the value of a target named by a string.
 */
package unnamed;

public interface TextTargetListener {
    void onSelect(String target);
    void onDeselect(String target);
    void onChange(String target, String value);
}
