package unnamed;

/**
 * Interface for objects that supply major and minor version information.
 *
 */
public interface Versioned
{
    /**
     * Return the major version number.
     */
    byte getMajorVersion();

    /**
     * Return the minor version number.
     */
    byte getMinorVersion();
}
