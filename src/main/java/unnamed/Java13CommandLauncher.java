/*
 * Starts an external process through Runtime.exec from an argument array, environment and working
 * directory. When a context is given, it logs the formatted command at level 4.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class Java13CommandLauncher extends CommandLauncher {
    public Java13CommandLauncher() {
    }

    @Override
    public Process launch(CommandContext context, String[] cmdProperties, String[] envVars, File workingDir)
            throws IOException {
        try {
            if (context != null) {
                context.log("Execute:Java13CommandLauncher: "
                        + CommandLineFormatter.describe(cmdProperties), 4);
            }
            Process process = Runtime.getRuntime().exec(cmdProperties, envVars,
                    workingDir);
            return process;
        }
        catch (IOException ioe) {
            throw ioe;
        }
        catch (Exception x) {
            throw new CommandException("Unable to execute command", x);
        }
    }
}
