/*
 * Runs a command through a wrapper script kept under the project's ant.home directory, so that the
 * command starts in a chosen working directory. The script path is resolved against the project's
 * base directory and placed, together with the working directory, in front of the caller's
 * arguments. The result goes to the inherited launch.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class AntScriptExecutor extends ProcessLauncherBase
{
    private final String antScriptName;


    public AntScriptExecutor(final String antScriptName, final CommandLauncher launcher)
    {
        super(launcher);
        this.antScriptName = antScriptName;
    }


    @Override
    public Process execute(final CommandContext project, String[] args, final String[] env,
            final File newDir) throws IOException
    {

        // Without a project there is no ant.home in which to find the script, so only a call that
        // asks for no directory change is launched directly.
        if (project == null) {
            if (newDir == null)
                return launch(null, args, env);
            throw new IOException("Cannot locate antRun script: No project provided");
        }

        String antWorkingDirectory = project.getProperty("ant.home");
        if (antWorkingDirectory == null)
            throw new IOException(
                    "Cannot locate antRun script: Property 'ant.home' not found");
        String antScript = PathResolver.resolveFile(project.getBaseDir(),
                antWorkingDirectory + File.separator + antScriptName).toString();
        File workingDirectory = newDir;
        if (newDir == null)
            workingDirectory = project.getBaseDir();

        // the script receives its own path and the working directory before the original arguments
        String[] handledRequestArgs = new String[args.length + 2];
        handledRequestArgs[0] = antScript;
        handledRequestArgs[1] = workingDirectory.getAbsolutePath();
        System.arraycopy(args, 0, handledRequestArgs, 2, args.length);
        // For args {"ls"}, the launched array is {script path, absolute working directory, "ls"}.
        args = handledRequestArgs;

        return launch(project, args, env);
    }
}
