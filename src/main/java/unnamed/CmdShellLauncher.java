/*
 * Runs a command through the Windows cmd shell so that it starts in a chosen working directory. It
 * falls back to a plain launch when neither a directory nor a context is given.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class CmdShellLauncher extends ProcessLauncherBase {
    public CmdShellLauncher(CommandLauncher launcher) {
        super(launcher);
    }

    @Override
    public Process startInDirectory(CommandContext context, String[] command, String[] env, File directory) throws IOException {
        File workingDirectory = directory;
        // A null directory is replaced by the context's working directory. With no context either,
        // the command launches unchanged.
        if (directory == null) {
            if (context == null) {
                return launch(context, command, env);
            }

            workingDirectory = context.getWorkingDirectory();
        }

        // cmd cannot start in a given directory, so change into it first (/d also switches drive)
        String[] shellCommand = new String[6 + command.length];
        shellCommand[0] = "cmd";
        shellCommand[1] = "/c";
        shellCommand[2] = "cd";
        shellCommand[3] = "/d";
        shellCommand[4] = workingDirectory.getAbsolutePath();
        shellCommand[5] = "&&";
        // Six fixed slots come before the copied command, so {"dir"} run in C:\work becomes the
        // seven-element cmd /c cd /d C:\work && dir.
        System.arraycopy(command, 0, shellCommand, 6, command.length);
        return launch(context, shellCommand, env);
    }
}
