/*
 * Callback pair that receives a CompanionState when it starts and when it ends.
 */
package unnamed;

public interface CompanionStateListener
{
    void onStart(CompanionState state);
    void onEnd(CompanionState state);
}
