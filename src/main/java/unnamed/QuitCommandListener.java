/*
 * On a response of type 8, disconnects the game context with a quit reason, then closes the client
 * instance's connection; other response types are ignored.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

class QuitCommandListener implements ResponseListener {
    final GameContext chatHost;

    QuitCommandListener(GameContext chatHost) {
        this.chatHost = chatHost;
    }

    @Override
    public void onResponse(int responseType, String text) {
        if (responseType == 8) {
            this.chatHost.disconnect("Quit Request From Client");
            WakfuClientInstance.getInstance().getConnection().close();
        }

    }
}
