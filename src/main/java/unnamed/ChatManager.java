package unnamed;

import org.apache.log4j.Logger;

/**
 * The console's chat: once started it makes the chat's pipes (one ChatCommand a notice level,
 * kept by ChatCommandManager), reads the chat's commands and, as a frame of the game context,
 * hands each chat line the server sends (ChatMessage) to the pipe of its type.
 * <p>
 * Levels 3 (errors) and 4 (game information) are those the callers send at (ChatUtils.showError,
 * HelpCommand, XpGainPopup...). No file gives the level of a public, private or system line: they
 * take 0, 1 and 2 here, named after the vicinity, private and admin pipes.
 */
public class ChatManager implements GameFrame {
    private static final Logger m_logger = Logger.getLogger(ChatManager.class);

    public static final int LEVEL_VICINITY = 0;
    public static final int LEVEL_PRIVATE = 1;
    public static final int LEVEL_SYSTEM = 2;
    public static final int LEVEL_ERROR = 3;
    public static final int LEVEL_INFORMATION = 4;

    /** The chat's commands, typed after "/" in the chat. */
    public static final String CHAT_COMMANDS = "/console/chat-commands.xml";

    /**
     * Makes the chat's pipes, reads the chat's commands and joins the game context's frames, so
     * that the chat lines the server sends reach their pipes, with the chat server's packets'
     * handler (ChatPacketHandler: 105, 109). The pipes' names are the texts'
     * translations, which the client's texts (made with GameClient) give only once loaded.
     */
    public void start() {
        final ChatCommandManager manager = ChatCommandManager.getInstance();
        // The pipes are registered before the game context's frames are joined below, so a chat
        // line that reaches onEvent already finds the pipe of its level.
        registerPipe(manager, LEVEL_VICINITY, LocalizationManager.CHAT_PIPE_NAME_VICINITY);
        registerPipe(manager, LEVEL_PRIVATE, LocalizationManager.CHAT_PIPE_NAME_PRIVATE);
        registerPipe(manager, LEVEL_SYSTEM, LocalizationManager.CHAT_PIPE_NAME_ADMIN);
        registerPipe(manager, LEVEL_ERROR, LocalizationManager.CHAT_PIPE_NAME_GAME_ERROR);
        registerPipe(manager, LEVEL_INFORMATION, LocalizationManager.CHAT_PIPE_NAME_GAME_INFORMATION);
        manager.init(null, ChatManager.class.getResource(CHAT_COMMANDS), null);
        GameContext.getInstance().addFrame(this);
        GameContext.getInstance().addFrame(ChatPacketHandler.getInstance());
        m_logger.info("Chat démarré");
    }

    private static void registerPipe(final ChatCommandManager manager, final int level, final String key) {
        // The name is translated once, here: texts loaded after start() do not rename the pipe.
        manager.register(level, new ChatCommand(LocalizationManager.getInstance().getString(key), key));
    }

    /**
     * The pipe of a chat line's type: public, private or system; a type no file names goes to the
     * game information.
     */
    public static int getLevel(final byte type) {
        // No chat line type maps to LEVEL_ERROR: level 3 is reached only by callers that send at
        // it, such as ChatUtils.showError.
        switch (type) {
            case ChatMessage.TYPE_PUBLIC:
                return LEVEL_VICINITY;
            case ChatMessage.TYPE_PRIVATE:
                return LEVEL_PRIVATE;
            case ChatMessage.TYPE_SYSTEM:
                return LEVEL_SYSTEM;
            default:
                return LEVEL_INFORMATION;
        }
    }

    /**
     * Keeps the chat lines (sent to their pipe), hands every other message on.
     */
    @Override
    public boolean onEvent(final BaseMessage message) {
        if (!(message instanceof ChatMessage)) {
            return true;
        }
        final ChatMessage line = (ChatMessage) message;
        // An unknown type lands in the game information, never among the errors.
        ChatCommandManager.getInstance().send(line.getMessage(), getLevel(line.getType()));
        // The chat line stops here, and no later frame receives it.
        return false;
    }

    /** The player's friends, as the chat server last listed them. */
    private final java.util.ArrayList<String> friends = new java.util.ArrayList<String>();
    /** The names the last search found, and the one selected among them. */
    private java.util.LinkedList<String> searchResults = new java.util.LinkedList<String>();
    private String selectedName;
    private final ChatCharacterInfo characterInfo = new ChatCharacterInfo();

    public void setFriends(final java.util.List<String> friends) {
        // The list is replaced, not merged: names from an earlier listing are dropped, and later
        // changes to the caller's list do not reach it.
        this.friends.clear();
        this.friends.addAll(friends);
    }

    public void addFriend(final String name) {
        // There is no duplicate check, so a name already listed is added a second time.
        this.friends.add(name);
    }

    public void setSearchResults(final java.util.LinkedList<String> names) {
        // The caller's list itself is kept, not a copy as in setFriends, so later changes to it
        // show here.
        this.searchResults = names;
    }

    public void selectName(final String name) {
        this.selectedName = name;
    }

    /** The character the player last looked up. */
    public ChatCharacterInfo getCharacterInfo() {
        return this.characterInfo;
    }

    /**
     * Shows a text among the game information.
     */
    public void print(final String text) {
        // This is the same level a chat line of unknown type goes to.
        ChatCommandManager.getInstance().send(text, LEVEL_INFORMATION);
    }

    @Override
    public long getId() {
        // The id is always 0, and setId below drops whatever it is given.
        return 0L;
    }

    @Override
    public void setId(final long id) {
    }
}
