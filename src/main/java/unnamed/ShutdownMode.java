/*
 * Three shutdown modes, chosen by constant, with no data attached.
 */
package unnamed;

public enum ShutdownMode
{
    DESTROY, 
    SAVE, 
    STOP_RUNNING;
}
