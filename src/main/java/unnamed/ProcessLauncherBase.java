/*
 * Wraps another CommandLauncher and hands each launch, with its context, command and environment,
 * straight to it; an IOException propagates unchanged.
 */
package unnamed;

import java.io.IOException;

public class ProcessLauncherBase extends CommandLauncher
{
    private final CommandLauncher launcher;
    
    protected ProcessLauncherBase(final CommandLauncher launcher) {
        super();
        this.launcher = launcher;
    }
    
    @Override
    public Process launch(final CommandContext context, final String[] cmdarray, final String[] envp) throws IOException {
        return this.launcher.launch(context, cmdarray, envp);
    }
}
