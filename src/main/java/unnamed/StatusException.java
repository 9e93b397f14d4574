/*
 * A command exception that also carries an integer status, which every constructor sets and
 * getStatus returns.
 */
package unnamed;

public class StatusException extends CommandException {

    private static final long serialVersionUID = 7760846806886585968L;

    private int status;

    public StatusException(int status) {
        super();
        this.status = status;
    }

    public StatusException(String s, int status) {
        super(s);
        this.status = status;
    }

    /**
     * The message and locator go to CommandException; the status is kept only in this subclass.
     */
    public StatusException(String s, int status, LocatorWrapper locator) {
        super(s, locator);
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

}
