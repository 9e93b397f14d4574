/*
 * Contract for objects that initialize, report whether they are active, clean up and hand back a
 * Result.
 */
package unnamed;

public interface Lifecycle
{
    void initialize();
    
    boolean isActive();
    
    void cleanUp();
    
    Result getResult();
}
