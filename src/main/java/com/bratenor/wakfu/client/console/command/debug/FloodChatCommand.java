/*
 * Debug console command that gathers localized strings by reflection over the localization class's
 * declared fields. It then schedules a number of tasks, each given this command and the gathered
 * list. The count comes from the third parameter, and any other parameter count returns at once.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.FloodChatTask;
import unnamed.LocalizationManager;
import unnamed.NavigationCommand;
import unnamed.Scheduler;
import unnamed.ShellController;

public class FloodChatCommand implements NavigationCommand {
    private long count;
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
        if (args.size() != 3) {
            return;
        }
        // Collects the translation of every String key declared on the localization class
        final ArrayList<String> allString = new ArrayList<String>();
        final Field[] fields = LocalizationManager.class.getDeclaredFields();
        for (final Field f : fields) {
            try {
                // Fields of other types are skipped. An inaccessible String field throws
                // IllegalAccessException, whose stack trace is printed before the loop moves on.
                if (f.getType() != String.class) {
                    continue;
                }
                allString.add(LocalizationManager.getInstance().getString((String)f.get(LocalizationManager.getInstance())));
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Long.parseLong throws NumberFormatException on a non-numeric count, and that exception
        // escapes execute.
        this.count = Long.parseLong(args.get(2));
        for (int i = 0; i < this.count; ++i) {
            // Task i receives i as its second scheduling argument, so the tasks get 0, 1, 2 and so
            // on; a count of zero schedules nothing.
            Scheduler.getInstance().schedule(new FloodChatTask(this, allString), i, 1);
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
