package unnamed;

/**
 * Interface pour les objets qui ont un nom et un rang.
 */
public interface RankedNamed
{
    int getRank();

    Kind getBounds();

    String name();
}
