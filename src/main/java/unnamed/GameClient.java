package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game client as the interface sees it: it offers the languages the server proposes and the
 * one chosen as fields, and tells the interface to refresh its view when the client's state
 * changes; the callbacks registered with it run at each refresh.
 */
public final class GameClient implements FieldProvider {
    public static final String LANGUAGE_FIELD = "language";
    public static final String LANGUAGES_FIELD = "languages";
    public static final String SYMBIOT_FIELD = "symbiot";
    /**
     * getFields hands out this array itself, and refreshView fires the same array. Writing into it
     * changes both.
     */
    public static final String[] FIELDS = {LANGUAGE_FIELD, LANGUAGES_FIELD, SYMBIOT_FIELD};

    /**
     * Whether the texts players write are censored: the censored words are then loaded with the
     * game data.
     */
    public static boolean censorEnabled = true;

    public static final GameClient INSTANCE = new GameClient();

    /**
     * Copy-on-write, so a callback can register or unregister itself while refreshView iterates,
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
    /**
     * Guarded by its own monitor. Readers only get copies, so they never see the list between
     * clear and addAll.
     */
    private final ArrayList<LanguageOption> languageOptions = new ArrayList<LanguageOption>();
    private LanguageOption languageOption;
    private final CopyOnWriteArrayList<ChoiceMenu> censoredEntries = new CopyOnWriteArrayList<ChoiceMenu>();
    private final ChatManager chatManager = new ChatManager();
    private SlotsStore symbiot;

    private GameClient() {
    }

    public static GameClient getInstance() {
        return INSTANCE;
    }

    /**
     * The language chosen.
     */
    public void setLanguageOption(final LanguageOption languageOption) {
        this.languageOption = languageOption;
        // Fired after the field is set, so listeners calling getFieldValue see the new option.
        PropertyBus.getInstance().firePropertyChanged(this, LANGUAGE_FIELD);
    }

    public LanguageOption getLanguageOption() {
        return this.languageOption;
    }

    /**
     * The languages offered, in the order given.
     */
    public void setLanguageOptions(final List<LanguageOption> languageOptions) {
        synchronized (this.languageOptions) {
            this.languageOptions.clear();
            this.languageOptions.addAll(languageOptions);
        }
        PropertyBus.getInstance().firePropertyChanged(this, LANGUAGES_FIELD);
    }

    public List<LanguageOption> getLanguageOptions() {
        synchronized (this.languageOptions) {
            return new ArrayList<LanguageOption>(this.languageOptions);
        }
    }

    /**
     * Keeps a censored word read from the censor data; a word marked censored joins the chat's
     * censor (ChatFilter).
     */
    public void addCensoredEntry(final ChoiceMenu entry) {
        this.censoredEntries.add(entry);
        // Only closeable entries reach the chat filter. The others are only kept for
        // getCensoredEntries.
        if (entry.isCloseable()) {
            ChatFilter.addCensoredWord(entry.getText());
        }
    }

    public List<ChoiceMenu> getCensoredEntries() {
        // This is the live list, not a copy, so callers see entries added later.
        return this.censoredEntries;
    }

    /**
     * Sends a request to the game server: the values go in their order, each at the width of its
     * type (strings as a short length and their UTF-8 bytes).
     */
    public void sendRequest(final short id, final byte protocol, final Object[] values) {
        final Packet request = new Packet();
        request.setCategory(protocol);
        request.setOpcode(id);
        // Only Long, Integer, Short and Byte get their own width. An int literal goes as four
        // bytes, so pass a Short or Byte for narrower fields. Anything else, null included, is
        // sent as String.valueOf text, so a null value is sent as "null". The values array itself
        // must not be null.
        for (final Object value : values) {
            if (value instanceof Long) {
                request.writeLong((Long) value);
            } else if (value instanceof Integer) {
                request.writeInt((Integer) value);
            } else if (value instanceof Short) {
                request.writeShort((Short) value);
            } else if (value instanceof Byte) {
                request.writeByte((Byte) value);
            } else {
                request.writeString(String.valueOf(value));
            }
        }
        // A connection is required. With none, getConnection gives null and this throws
        // NullPointerException.
        GameContext.getInstance().getConnection().send(request);
    }

    /**
     * The local character's symbiot (SymbiotController.reset), null for none.
     */
    public void setSymbiot(final SlotsStore symbiot) {
        this.symbiot = symbiot;
    }

    public SlotsStore getSymbiot() {
        return this.symbiot;
    }

    /**
     * The console's chat, made with the client: its pipes are there from the start.
     */
    public ChatManager getChatManager() {
        return this.chatManager;
    }

    /**
     * Adds a callback run at each refresh of the view; a callback is kept once.
     */
    public void register(final Callback callback) {
        this.callbacks.addIfAbsent(callback);
    }

    public void unregister(final Callback callback) {
        this.callbacks.remove(callback);
    }

    /**
     * Tells the interface that all the fields changed, then runs the callbacks.
     */
    public void refreshView() {
        PropertyBus.getInstance().firePropertiesChanged(this, FIELDS);
        // Iterates a snapshot: a callback added or removed during the loop only counts from the
        // next refresh.
        for (final Callback callback : this.callbacks) {
            callback.handle(this);
        }
    }

    /**
     * Same as refreshView; there is no narrower refresh.
     */
    public void refreshPrimary() {
        this.refreshView();
    }

    public void refreshSecondary() {
        this.refreshView();
    }

    public void onItemAdded() {
        this.refreshView();
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (LANGUAGE_FIELD.equals(name)) {
            return this.languageOption;
        }
        if (LANGUAGES_FIELD.equals(name)) {
            return this.getLanguageOptions();
        }
        if (SYMBIOT_FIELD.equals(name)) {
            return this.symbiot;
        }
        // An unknown name gives null, the same as an unset field.
        return null;
    }
}
