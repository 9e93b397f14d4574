/*
 * Keeps the client's character list for the character-choice screen, a nation per character, the
 * current selection and the previously played character. loadCharacters rebuilds the list from
 * serialized blobs and sorts it. Removals and disposal keep the nation map in step. Count changes
 * go through updateCharacterCount into the stored server preference and SlotManager. The selection
 * is published on PropertyBus under characterChoice.selectedCharacter. Loading and updateCharacter
 * flag CharacterListView for redraw.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.log4j.Logger;

public class CharacterManager {
    protected final static Logger logger = Logger.getLogger(CharacterManager.class);
    /**
     * Built eagerly and returned by getInstance; objects made with the public constructor do not
     * share its state.
     */
    private final static CharacterManager instance = new CharacterManager();
    /**
     * Sorted by comparator after each load; entries are released when they are replaced or
     * removed.
     */
    private final ArrayList<Action> characters;
    /**
     * Filled by setCharacterNation; removeById, disposeAll and clear drop entries, loadCharacters
     * does not.
     */
    private final NationMap<Action> nations;
    /**
     * Passed to SlotManager on every count change; 0 until setNation is called.
     */
    private byte nationId;
    private Action selectedCharacter;
    private final Comparator<Action> comparator;
    /**
     * Matched by name in findPreviousCharacter, since loadCharacters makes new objects for every
     * character.
     */
    private Action previousCharacter;

    public CharacterManager() {
        super();
        this.characters = new ArrayList<>();
        this.nationId = 0;
        this.nations = new NationMap<>();
        this.comparator = new IdComparator2();
    }

    public static CharacterManager getInstance() {
        return CharacterManager.instance;
    }

    /**
     * Unlike disposeAll, releases no character, publishes no selection change and leaves the
     * stored count and slots as they were.
     */
    public void clear() {
        this.characters.clear();
        this.nations.clear();
        this.selectedCharacter = null;
    }

    public void setNation(final byte nationId) {
        this.nationId = nationId;
        // SlotManager gets the new nation at once with the current list, without waiting for a
        // count change.
        SlotManager.INSTANCE.setSlots(nationId, this.characters);
    }

    public void loadCharacters(final ArrayList<byte[]> characters) {
        // Old entries are released before the list is emptied; their nation entries stay in the
        // map.
        for (final Action character : this.characters) {
            character.release();
        }
        this.characters.clear();
        for (int idx = 0; idx < characters.size(); ++idx) {
            this.deserializeCharacter(characters.get(idx));
        }
        // Sorted once all blobs are in, so the order follows comparator rather than the order of
        // the input list.
        Collections.sort(this.characters, this.comparator);
        // true also rewrites the count preference for this server.
        this.updateCharacterCount(true);
        CharacterListView.getInstance().setNeedsUpdate(true);
    }

    /**
     * The entry joins the list before decoding, so a blob that fails still leaves a partly filled
     * entry in the list; the failure is logged with the raw bytes and the serializer version.
     */
    private CharacterData deserializeCharacter(final byte[] characterData) {
        final CharacterData charData = new CharacterData();
        this.characters.add(charData);
        try {
            charData.deserialize(characterData);
        }
        catch (Exception e) {
            charData.getBinarySerial().logFailure(charData.getBinarySerial().getVersion(), characterData);
            logger.error("Erreur durant la d\u00e9Serialization d'un personnage : ", e);
        }
        return charData;
    }

    public void setCharacterNation(final Action character, final int nation) {
        // contains uses equals, so only a character already in the list can get a nation.
        if (!this.characters.contains(character)) {
            throw new IllegalArgumentException("Impossible de rajouter des informations de nation sur un character non-existant : " + character);
        }
        this.nations.put(character, nation);
    }

    public int getCharacterNation(final Action character) {
        return this.nations.get(character);
    }

    public void removeById(final long id) {
        // Scans from the end, and the break removes only the last entry with that id.
        for (int size = this.characters.size(), i = size - 1; i >= 0; --i) {
            final Action character = this.characters.get(i);
            if (character.getId() == id) {
                final Action removedCharacter = this.characters.remove(i);
                this.nations.remove(removedCharacter);
                // The count is updated before the selection moves.
                this.updateCharacterCount(true);
                if (this.selectedCharacter != null && this.selectedCharacter.getId() == id) {
                    // Example with [A,B,C,D]: removing C at index 2 leaves [A,B,D] and selects B
                    // at index 1; removing A at index 0 selects the new first entry; an emptied
                    // list selects null.
                    final int newSelectionIndex = (i == 0) ? 0 : (i - 1);
                    this.selectCharacter(this.characters.isEmpty() ? null : this.characters.get(newSelectionIndex));
                }
                // Released only after it has left the list and the selection.
                character.release();
                break;
            }
        }
    }

    public final void disposeAll() {
        for (final Action character : this.characters) {
            // Disposes each actor as well as releasing the character, which clear and
            // loadCharacters do not.
            character.getActor().dispose();
            character.release();
        }
        this.characters.clear();
        this.nations.clear();
        // The list is empty by now, so this publishes a null selection.
        this.selectCharacter(null);
        // false leaves the stored server count as it is; only SlotManager is refreshed.
        this.updateCharacterCount(false);
    }

    public final void selectCharacter(final Action characterData) {
        // A character not in the list, null included, clears the selection; the result is
        // published either way, so listeners also see null.
        this.selectedCharacter = (this.characters.contains(characterData) ? characterData : null);
        PropertyBus.getInstance().setProperty("characterChoice.selectedCharacter", this.selectedCharacter);
    }

    public final Action getSelectedCharacter() {
        return this.selectedCharacter;
    }

    public final int getCharacterCount() {
        return this.characters.size();
    }

    public final Action findPreviousCharacter() {
        // Returns null when no previous character was set or no character in the list has its
        // name; the first name match wins.
        if (this.previousCharacter == null) {
            return null;
        }
        for (final Action character : this.characters) {
            if (character.getName().equals(this.previousCharacter.getName())) {
                return character;
            }
        }
        return null;
    }

    public final Action getFirstCharacter() {
        if (this.characters != null && this.characters.size() != 0) {
            return this.characters.get(0);
        }
        return null;
    }

    /**
     * Returns the live list; changes made through it skip the nation map, the count preference and
     * SlotManager.
     */
    public ArrayList<Action> getCharacters() {
        return this.characters;
    }

    private void updateCharacterCount(final boolean updateServer) {
        if (updateServer) {
            // Stores the current character count in the server pattern preference
            final ConfigKey countKey = ConfigKey.CHARACTERS_NUMBER_ON_SERVER_PATTERN;
            final ConfigStore preferences = WakfuClientInstance.getInstance().getPreferences();
            String existing = preferences.getString(countKey);
            // matches() needs the whole string to be "<digits>;" groups, which are then replaced
            // by the new count; otherwise the new count is appended.
            final String regex = "([0-9]+;)+";
            // Example with 3 characters: a stored "5;2;" becomes "3;", a stored "abc" becomes
            // "abc3;", and no stored value gives "3;".
            final String newStr = this.characters.size() + ";";
            if (existing == null) {
                existing = newStr;
            }
            else {
                if (existing.matches(regex)) {
                    existing = existing.replaceAll(regex, newStr);
                }
                else {
                    existing += newStr;
                }
            }
            preferences.setString(countKey, existing);
        }
        // Runs on every count change, whether or not the preference was written.
        SlotManager.INSTANCE.setSlots(this.nationId, this.characters);
    }

    /**
     * Deletes each entry of the character directory accepted by CharacterDirectoryFilter whose
     * file name matches no current character's name, recursing into directories; returns at once
     * if the directory does not exist.
     */
    public void cleanUpFiles() {
        final ArrayList<String> names = new ArrayList<String>();
        for (final Action character : this.characters) {
            names.add(character.getName());
        }
        final File fileList = new File(Paths.getInstance().getCharacterDirectory());
        if (!fileList.exists()) {
            return;
        }
        final File[] files = fileList.listFiles(new CharacterDirectoryFilter(this));
        for (final File file : files) {
            // Comparison is exact and case-sensitive on the file name.
            if (!names.contains(file.getName())) {
                FileUtils.deleteRecursive(file);
            }
        }
    }

    public void setPreviousCharacter(final Action previousCharacter) {
        this.previousCharacter = previousCharacter;
    }

    /**
     * Linear search; the first match wins and null means no character has that id.
     */
    public Action getCharacterById(final long characterId) {
        for (final Action character : this.characters) {
            if (character.getId() == characterId) {
                return character;
            }
        }
        return null;
    }

    public Action getCharacterByName(final String name) {
        for (final Action character : this.characters) {
            // Exact, case-sensitive match; the first match wins and null means none.
            if (character.getName().equals(name)) {
                return character;
            }
        }
        return null;
    }

    /**
     * The character with that id, as a summoner; null when it is not in the list or summons
     * nothing.
     */
    public SummonerCharacter getCharacter(final long characterId) {
        final Action character = this.getCharacterById(characterId);
        return (character instanceof SummonerCharacter) ? (SummonerCharacter) character : null;
    }

    /**
     * A character of the list changed; with refresh the list view is redrawn.
     */
    public void updateCharacter(final Action character, final boolean refresh) {
        // Characters not in the list are ignored even when refresh is set; with refresh false
        // nothing happens.
        if (refresh && this.characters.contains(character)) {
            CharacterListView.getInstance().setNeedsUpdate(true);
        }
    }
}
