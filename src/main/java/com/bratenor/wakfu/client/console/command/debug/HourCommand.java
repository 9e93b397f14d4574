package com.bratenor.wakfu.client.console.command.debug;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ConstructionTimeId;
import unnamed.GameHolder;
import unnamed.NavigationCommand;
import unnamed.ShellController;

/**
 * Traces the current zone name and the game calendar date and time.
 */
public class HourCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd1, final ArrayList<String> args) {
        final GameHolder gh = GameHolder.getInstance();
        // Pads day, month, hours and minutes to two digits; the year is not padded.
        final DecimalFormat f2d = new DecimalFormat("00");
        final ConstructionTimeId cti = gh.getCalendar();
        // Output looks like "Zone, 05/03/12 09:07", day before month.
        controller.trace(gh.getCurrentZone().getName() + ", " + f2d.format(cti.getDay()) + "/" + f2d.format(cti.getMonth()) + "/" + cti.getYear() + " " + f2d.format(cti.getHours()) + ":" + f2d.format(cti.getMinutes()));
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
