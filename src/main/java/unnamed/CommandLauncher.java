package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Starts the processes of commands. The four-argument launch (also named execute, startProcess
 * and startInDirectory, each handing on to the next) starts one in a given directory; this plain
 * launcher can only start it in the current directory.
 */
public class CommandLauncher {

	/** Starts the command with the environment (null: this process's) in the current directory. */
	public Process launch(final CommandContext context, final String[] command, final String[] environment) throws IOException {
		// An empty command is rejected before anything is logged or started.
		if (command == null || command.length == 0) {
			throw new IllegalArgumentException("No command to launch");
		}
		if (context != null) {
			context.log("Execute:CommandLauncher: " + CommandLineFormatter.describe(command), CommandContext.MSG_DEBUG);
		}
		// The process runs in this process's working directory, not the context's base directory.
		// A null environment inherits this process's environment.
		return Runtime.getRuntime().exec(command, environment);
	}

	public Process launch(final CommandContext context, final String[] command, final String[] environment, final File directory) throws IOException {
		return execute(context, command, environment, directory);
	}

	public Process execute(final CommandContext context, final String[] command, final String[] environment, final File directory) throws IOException {
		return startProcess(context, command, environment, directory);
	}

	public Process startProcess(final CommandContext context, final String[] command, final String[] environment, final File directory) throws IOException {
		return startInDirectory(context, command, environment, directory);
	}

	/**
	 * Starts the command in the directory; only the current directory (null) is possible here.
	 */
	public Process startInDirectory(final CommandContext context, final String[] command, final String[] environment, final File directory) throws IOException {
		// Any directory other than null throws, even one equal to the current directory.
		if (directory == null) {
			return launch(context, command, environment);
		}
		throw new IOException("Cannot execute a process in a different directory with this launcher");
	}
}
