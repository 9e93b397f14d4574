/*
 * Admin command "tptojail" or "ttj" that jails a player, with an optional duration. The
 * constructors encode the duration kind as a short code, isValid checks that code against the
 * duration, and execute writes the code and the name, then the duration only when it is positive,
 * into a packet with category 2, opcode 212.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "tptojail | ttj", usage = "&lt;pseudo&gt; (&lt;time&gt; &lt;IG |IRL)", description = "Send player to moderation jail. Time is facultative, but if you give time param you need to give also time type : IG or IRL. The time is in minutes but rounded top ten.", hidden = false)
public class SendToJailCommand extends AdminCommand {

    private final String playerName;
    private int duration;
    // 200: no duration, 201: in-game time, 202: real time
    private short timeType;

    public SendToJailCommand(String playerName, int duration, String type) {
        this.playerName = playerName;
        this.duration = duration;
        // Any type other than exactly "IG" becomes 202, so both "ig" and "IRL" select real time.
        this.timeType = "IG".equals(type) ? (short) 201 : (short) 202;
    }

    public SendToJailCommand(String playerName) {
        this.playerName = playerName;
        this.timeType = 200;
    }

    @Override
    public boolean isValid() {
        // A positive duration needs code 201 or 202, and no duration needs code 200. For example,
        // ("x", 30, "IG") passes with 201, while ("x", 0, "IRL") fails because it has 202 but no
        // duration. The player name must be non-null and non-empty.
        return !this.playerName.isEmpty() && (this.duration > 0 ? this.timeType == 202 || this.timeType == 201 : this.timeType == 200);
    }

    @Override
    public void execute() {
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        Packet packet = new Packet();
        packet.setCategory((byte) 2);
        packet.setOpcode((short) 212);
        packet.writeShort(this.timeType);
        packet.writeString(this.playerName);
        // Leaving the int out when there is no duration keeps the packet to the code and the name
        // that code 200 implies.
        if (this.duration > 0) {
            packet.writeInt(this.duration);
        }
        vicinity.send(packet);
    }
}
