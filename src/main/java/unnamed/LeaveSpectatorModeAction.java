package unnamed;

/**
 * Takes the player out of the fight it watches: the server is asked to end the spectator mode
 * (SpectatorLeaveRequest).
 */
public class LeaveSpectatorModeAction {
    public void execute() {
        final ServerConnection connection = GameContext.getInstance().getNetworkEntity();
        if (connection != null) {
            connection.send(new SpectatorLeaveRequest());
        }
    }
}
