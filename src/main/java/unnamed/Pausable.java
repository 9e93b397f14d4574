/*
 * Lets an object be told to pause and later to resume.
 */
package unnamed;

public interface Pausable {
    void onPause();

    void onResume();
}
