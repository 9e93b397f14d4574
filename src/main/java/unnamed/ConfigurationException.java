package unnamed;

/**
 * <code>ConfigurationException</code> permet de signaler une erreur de configuration.
 */
public class ConfigurationException extends Exception
{
    /**
     * Crée une nouvelle <code>ConfigurationException</code> avec le message donné.
     *
     * @param source message de l'exception.
     */
    public ConfigurationException(final String source) {
        // Carries only a message, never a cause.
        super(source);
    }
}
