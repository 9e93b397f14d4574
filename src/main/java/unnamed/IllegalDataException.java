package unnamed;

/**
 * An exception that signifies that a supplied bit of JDOM content
 * is not legal JDOM content.
 *
 */
public class IllegalDataException extends IllegalArgumentException {

    /** Revision information of this class */
    private static final String REVISION =
        "@(#) $RCSfile: IllegalDataException.java,v $ $Revision: 1.13 $ $Date: 2004/02/06 09:28:30 $ $Name: jdom_1_0 $";

    /**
     * This will create an <code>IllegalDataException</code>
     *  with the given message.
     *
     * @param message exception message.
     */
    public IllegalDataException(String message) {
        // Used when the caller already has a full message. The package-private constructors below
        // build one from parts.
        super(message);
    }

    /**
     * Creates an exception given data, content type, and a reason
     * for the failure.
     *
     * @param data offending data
     * @param jdomType JDOM content type
     * @param reason reason for failure
     */
    IllegalDataException(String data, String jdomType, String reason) {
        // Produces: The data "<data>" is not legal for a JDOM <type>: <reason>.
        super("The data \"" + data + "\" is not legal for a JDOM " + jdomType +
              ": " + reason + ".");
    }

    /**
     * Creates an exception given just data and a JDOM type.
     *
     * @param data offending data
     * @param jdomType JDOM content type
     */
    IllegalDataException(String data, String jdomType) {
        // Same message as the three-argument form but without a reason, ending straight after the
        // type.
        super("The data \"" + data + "\" is not legal for a JDOM " + jdomType +
              ".");
    }
}
