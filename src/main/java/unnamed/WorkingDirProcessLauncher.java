/*
 * Launches a command through the inherited launch call. When a working directory is given, it
 * temporarily points the user.dir system property at that directory for the launch.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class WorkingDirProcessLauncher extends ProcessLauncherBase
{

	public WorkingDirProcessLauncher(CommandLauncher launcher)
	{
		super(launcher);
	}

	@Override
	public Process startProcess(CommandContext context,
			String[] command,
			String[] environment,
			File workingDirectory) throws IOException
	{

		if(workingDirectory == null)
		{
			return launch(context, command, environment);
		}
		else
		{
			// The working directory is passed through the "user.dir" system property
			// while the process is launched.
			synchronized(WorkingDirProcessLauncher.class)
			{
			// Locking the class stops two launches here from interleaving their changes to the
			// property.
			String previousDir = System.getProperty("user.dir");
			System.getProperties().put("user.dir", workingDirectory.getAbsolutePath());
			try
			{
				return launch(context, command, environment);
			}
			finally
			{
				// Runs even if launch throws: the earlier value is put back, or the property is
				// removed if none existed.
				if(previousDir != null)
				{
					System.getProperties().put("user.dir", previousDir);
				}
				else
				{
					System.getProperties().remove("user.dir");
				}
			}
			}
		}
	}
}
