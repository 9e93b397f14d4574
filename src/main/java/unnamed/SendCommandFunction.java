package unnamed;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;

/**
 * Allows the browser's scripts to send commands to the application.
 */
public class SendCommandFunction extends BrowserFunction {
    /** The function name: sendCommand. */
    public static final String FUNCTION_NAME = "sendCommand";

    /**
     * Constructor.
     *
     * @param browser the browser component
     */
    public SendCommandFunction(Browser browser) {
        // Registers the function under "sendCommand", so page scripts call sendCommand(name,
        // ...args).
        super(browser, FUNCTION_NAME);
    }

    @Override
    public Object function(Object[] arguments) {
        // Calls with no arguments, or with a non-string first argument, are ignored and return
        // null to the script.
        if (arguments.length == 0) {
            return null;
        }
        if (arguments[0] instanceof String == false) {
            return null;
        }
        
        String command = (String)arguments[0];
        // Everything after the command name is forwarded as event arguments. A single-argument
        // call yields an empty array.
        Object[] args = new Object[arguments.length - 1];
        System.arraycopy(arguments, 1, args, 0, args.length);
        
        // Posted to the shared EventBus. The script always receives null and gets no result from
        // the handler.
        EventBus.getInstance().post(new CommandEvent(command, args));
        return null;
    }
}
