/*
 * Exposes a position as three integer coordinates, x, y and z.
 */
package unnamed;

public interface ScoreSource
{
    int getX();
    
    int getY();
    
    int getZ();
}
