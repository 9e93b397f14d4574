package unnamed;

/**
 * The graphics errors that stop the client at start.
 */
public enum GlVersionError {
    /**
     * The sole constant: the OpenGL version the driver reports is too old.
     */
    OPENGL_VERSION_TOO_OLD
}
