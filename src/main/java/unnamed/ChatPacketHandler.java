/*
 * Singleton frame that reacts to chat traffic. Message 109 carries a subtype. Subtype 210 holds a
 * friend list, 211 adds one friend and 213 sets a status text. Subtype 1 holds either name search
 * results or character details, and the details can trigger a follow-up request. Message 105 is
 * printed to the chat with an hour:minute prefix. Recognised chat subtypes return false, and
 * everything else returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class ChatPacketHandler implements GameFrame {
    protected static final Logger LOG = Logger.getLogger(ChatPacketHandler.class);
    private static final ChatPacketHandler INSTANCE = new ChatPacketHandler();
    /**
     * Read once, when the class is first initialised, so the client's chat manager must already
     * exist at that point.
     */
    private static final ChatManager chatManager = GameClient.INSTANCE.getChatManager();

    public static ChatPacketHandler getInstance() {
        return INSTANCE;
    }

    private ChatPacketHandler() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onEvent(final BaseMessage message) {
        switch (message.getId()) {
            case 109: {
                final ChatServerPacket packet = (ChatServerPacket) message;
                switch (packet.getSubType()) {
                    case 210: {
                        // The count comes first, then that many strings, so reads must follow this
                        // order to stay aligned with the packet.
                        final int nbFriends = packet.readInt();
                        final List<String> friends = new ArrayList<String>();
                        for (int i = 0; i < nbFriends; ++i) {
                            friends.add(packet.readString());
                        }
                        ChatPacketHandler.chatManager.setFriends(friends);
                        return false;
                    }
                    case 1: {
                        // Only statuses 1 and 3 are handled; any other status breaks out and the
                        // method returns true.
                        final byte status = packet.readByte();
                        if (status == 1) {
                            final int nbPlayers = packet.readInt();
                            // With zero players the message is printed, but an empty result list
                            // is still stored below.
                            if (nbPlayers == 0) {
                                printWithTime("No character found");
                            }
                            final LinkedList<String> winnerNames = new LinkedList<String>();
                            for (int j = 0; j < nbPlayers; ++j) {
                                winnerNames.add(packet.readString());
                            }
                            // Names are ordered with a collator rather than by raw string
                            // comparison.
                            Collections.sort(winnerNames, new CollatorComparator(this));
                            ChatPacketHandler.chatManager.setSearchResults(winnerNames);
                            // A single match is selected straight away, so the user need not pick
                            // it.
                            if (nbPlayers == 1) {
                                GameClient.INSTANCE.getChatManager().selectName(winnerNames.get(0));
                            }
                            return false;
                        }
                        if (status == 3) {
                            // Java evaluates arguments left to right, so the eighteen reads
                            // consume the packet fields in exactly the order update receives them.
                            ChatPacketHandler.chatManager.getCharacterInfo().update(packet.readByte(), packet.readString(), packet.readShort(), packet.readString(), packet.readShort(), packet.readLong(), packet.readLong(), packet.readShort(), packet.readInt(), packet.readInt(), packet.readInt(), packet.readLong(), packet.readString(), packet.readInt(), packet.readInt(), packet.readInt(), packet.readLong(), packet.readString());
                            final long id = GameClient.INSTANCE.getChatManager().getCharacterInfo().getCharacterId();
                            // A non-positive character id means no details request is sent.
                            if (id <= 0L) {
                                return false;
                            }
                            // Asks for more data about the character just described, passing its
                            // id as the only argument.
                            GameClient.INSTANCE.sendRequest((short) 213, (byte) 6, new Object[]{id});
                            return false;
                        }
                        break;
                    }
                    case 211: {
                        ChatPacketHandler.chatManager.addFriend(packet.readString());
                        return false;
                    }
                    case 213: {
                        GameClient.INSTANCE.getChatManager().getCharacterInfo().setStatusText(packet.readString());
                        return false;
                    }
                }
                // Subtypes not matched above end here and are reported with true.
                return true;
            }
            case 105: {
                // The chat text is printed, but the method still returns true.
                this.printWithTime(((MessageEvent) message).getMessage());
                return true;
            }
            default:
                return true;
        }
    }

    private void printWithTime(final String info) {
        final ConstructionTimeId now = GameClock.INSTANCE.now();
        // Minutes are not zero-padded, so 9 hours and 5 minutes gives the prefix "[9:5] ".
        final String timeFormated = "[" + now.getHours() + ':' + now.getMinutes() + "] ";
        GameClient.INSTANCE.getChatManager().print(timeFormated + info);
    }

    @Override
    public long getId() {
        // The id is always 0, and setId below discards any value it is given.
        return 0L;
    }

    @Override
    public void setId(final long id) {
    }

    /**
     * Session start and end need no work in this handler.
     */
    @Override
    public void onSessionStart(final Session session, final boolean firstTime) {
    }

    @Override
    public void onSessionEnd(final Session session, final boolean finalRemoval) {
    }
}
