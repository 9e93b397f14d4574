/*
 * Launches a command in a chosen working directory on Windows by wrapping it in cmd /c, which
 * switches drive and then directory before running it. With no directory it falls back to the
 * context's working directory, and with neither a directory nor a context it launches the command
 * unchanged.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class WindowsCmdProcessStarter  extends ProcessLauncherBase {
    public WindowsCmdProcessStarter(CommandLauncher launcher) {
        super(launcher);
    }

    @Override
    public Process launch(CommandContext context, String[] cmdline, String[] envp, File dir) throws IOException {
        if (dir == null) {
            if (context == null) {
                return this.launch(context, cmdline, envp);
            }
            dir = context.getWorkingDirectory();
        }

        // change drive first, then directory, then run the command
        final String dirPathVal = dir.getAbsolutePath();
        // Seven prefix tokens come before the command: for C:\work\app this yields cmd /c C: && cd
        // \work\app && followed by cmdline.
        final String[] cmdVal = new String[7 + cmdline.length];
        cmdVal[0] = "cmd";
        cmdVal[1] = "/c";
        cmdVal[2] = dirPathVal.substring(0, 2);
        cmdVal[3] = "&&";
        cmdVal[4] = "cd";
        cmdVal[5] = dirPathVal.substring(2);
        cmdVal[6] = "&&";
        System.arraycopy(cmdline, 0, cmdVal, 7, cmdline.length);
        return this.launch(context, cmdVal, envp);
    }
}
