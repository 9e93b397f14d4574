package unnamed;

/**
 * Interface pour filtrer des paires (temps, valeur).
 */
public interface TimeValueFilter {
    /**
     * @param time Temps
     * @param value Valeur
     * @return <code>false</code> pour rejeter la paire
     */
    boolean accepts(long time, double value);
}
