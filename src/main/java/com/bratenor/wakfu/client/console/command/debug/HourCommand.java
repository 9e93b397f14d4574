/*
 * Debug console command that traces the current zone name followed by the calendar's date and
 * time.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ConstructionTimeId;
import unnamed.GameHolder;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class HourCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
        final GameHolder gameHolder = GameHolder.getInstance();
        // The "00" pattern pads to two digits, so day 5, month 3, hours 9 and minutes 7 print as
        // 05/03 and 09:07; the year is appended without this format.
        final DecimalFormat twoDigits = new DecimalFormat("00");
        final ConstructionTimeId calendar = gameHolder.getCalendar();
        controller.trace(gameHolder.getCurrentZone().getName() + ", " + twoDigits.format(calendar.getDay()) + "/" + twoDigits.format(calendar.getMonth()) + "/" + calendar.getYear() + " " + twoDigits.format(calendar.getHours()) + ":" + twoDigits.format(calendar.getMinutes()));
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
