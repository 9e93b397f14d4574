/*
 * Callback that receives one AudioSource per call of handle.
 */
package unnamed;

public interface EventCallback3
{
    void handle(AudioSource source);
}
