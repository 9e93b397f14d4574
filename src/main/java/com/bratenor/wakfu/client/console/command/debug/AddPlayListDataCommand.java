/*
 * Debug console command that builds an InventoryData from three numeric parameters and installs it
 * as the play list manager's data.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.InventoryData;
import unnamed.NavigationCommand;
import unnamed.NumberParser;
import unnamed.PlayListManager;
import unnamed.ShellController;

public class AddPlayListDataCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> param) {
        // Parameters 2 to 4 are read without a size check, so fewer than five entries throws
        // IndexOutOfBoundsException out of execute.
        final long name = NumberParser.getLong(param.get(2));
        final long bank = NumberParser.getLong(param.get(3));
        final short items = NumberParser.getShort(param.get(4));
        final InventoryData data = new InventoryData();
        // Two entries, with first arguments 1 and 2, share the same two parsed longs and fixed
        // remaining values; the third number only becomes the revision.
        data.add(1, name, bank, (byte)100, (short)0, (byte)1, 3);
        data.add(2, name, bank, (byte)100, (short)0, (byte)1, 3);
        data.setRevision(items);
        PlayListManager.getInstance().setData(data);
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
