/*
 * Contract for objects exposing a long identifier and an int size.
 */
package unnamed;

public interface Identifiable2
{

    long getId();

    int size();
    
}
