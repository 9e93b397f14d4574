/*
 * Keeps every shortcut bar in one flat array grouped by bar type, and tracks which bar type is
 * shown and which world (item) bar and fight (spell) bar is selected. Selection changes go through
 * applyBarType and the apply…Index methods, which store the choice in client preferences, fire
 * property changes on PropertyBus and tell ShortcutBarTypeListeners about type changes.
 * loadShortcuts must run before selection or cycling, since it fills the bars from a
 * ShortcutInventoriesMessage and builds the per-type index tables these rely on. Edits made to
 * bars are collected per bar and sent together as one KeyedValuesPacket by sendShortcutChanges.
 * Equipment events update the two hand weapon shortcuts and the state of every shortcut for the
 * item, and FieldProvider exposes the selection and weapons under the names in FIELD_NAMES.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class ShortcutBarManager implements FieldProvider
{
    private static final Logger logger;
    /**
     * These names are both fired on PropertyBus and resolved by getFieldValue, so a renamed
     * constant must change in both places.
     */
    public static final String CURRENT_SHORTCUT_BAR_TYPE = "currentShortcutBarType";
    public static final String SELECTED_SHORTCUT_BAR = "selectedShortcutBar";
    public static final String CURRENT_SHORTCUT_BAR_NUMBER = "currentShortcutBarNumber";
    public static final String CURRENT_SHORTCUT_BAR_NUMBER_TEXT = "currentShortcutBarNumberText";
    public static final String LEFT_HAND_WEAPON_SHORTCUT = "leftHandWeaponShortcut";
    public static final String RIGHT_HAND_WEAPON_SHORTCUT = "rightHandWeaponShortcut";
    public static final String CLOSED_SHORTCUT_BARS = "closedShortcutBars";
    public static final String DISPLAY_SYMBIOT_BAR = "displaySymbiotBar";
    /**
     * The eight names FieldProvider reports, set in the static block in the same order as the
     * constants above.
     */
    public static final String[] FIELD_NAMES;
    ShortcutBar[] shortcutBars;
    /**
     * While true, the symbiot bar is the shown bar and applyBarType ignores every other type.
     */
    private boolean symbiotDisplayed;
    /**
     * Absolute indexes into shortcutBars, not numbers within a type; they are 0 until
     * loadShortcuts picks the first world and fight bars.
     */
    private byte selectedItemBarIndex;
    private byte selectedSpellBarIndex;
    /**
     * Absolute indexes of the FIGHT and WORLD bars in array order, built by loadShortcuts; they
     * are null before that, so selection, cycling and the has…Index checks need loadShortcuts to
     * have run.
     */
    private byte[] fightBarIndices;
    private byte[] worldBarIndices;
    /**
     * The hand weapon shortcut objects are reused and retargeted through set; both are null when
     * the constructor finds no registry entry 2145.
     */
    private final BarShortcut leftHandWeapon;
    private final BarShortcut rightHandWeapon;
    private ShortcutBarType currentBarType;
    /**
     * Told about every bar type change; addListener keeps the entries distinct by equals.
     */
    private final ArrayList<ShortcutBarTypeListener> listeners;
    
    public ShortcutBarManager() {
        super();
        this.symbiotDisplayed = false;
        this.selectedItemBarIndex = 0;
        this.selectedSpellBarIndex = 0;
        this.currentBarType = ShortcutBarType.WORLD;
        this.listeners = new ArrayList<ShortcutBarTypeListener>();
        // Sized by the total over all types, which has to match the sum of each type's
        // getBarCount() that the loop below writes.
        this.shortcutBars = new ShortcutBar[ShortcutBarType.getTotalBarCount()];
        // Runs on across types, so each type's bars follow the previous type's bars without gaps;
        // getBar and getFirstIndex rely on this layout.
        byte barIndex = 0;
        ShortcutBarType[] values;
        for (int length = (values = ShortcutBarType.values()).length, i = 0; i < length; ++i) {
            final ShortcutBarType shortCutBarType = values[i];
            final byte barCount = shortCutBarType.getBarCount();
            final ShortcutBar[] array = new ShortcutBar[barCount];
            for (int j = 0; j < barCount; ++j) {
                // Every SYMBIOT_BAR slot gets a SymbiotBarSpellList, which the cast in
                // getSymbiotBar depends on; every other type gets a plain ShortcutBar.
                array[j] = (shortCutBarType.equals(ShortcutBarType.SYMBIOT_BAR) ? new SymbiotBarSpellList(barIndex) : new ShortcutBar(shortCutBarType, barIndex));
                this.shortcutBars[barIndex++] = array[j];
            }
        }
        // Registry item 2145 seeds the right hand; the left hand starts with reference id -1,
        // which getFieldValue reports as null.
        final ItemBase item = EntityRegistry.getInstance().getById(2145);
        if (item != null) {
            this.rightHandWeapon = BarShortcut.create(TargetType.EQUIPMENT_SLOT, -1L, item.getId(), item.getIconId());
            this.leftHandWeapon = BarShortcut.create(TargetType.EQUIPMENT_SLOT, -1L, -1, 0);
        }
        else {
            this.rightHandWeapon = null;
            this.leftHandWeapon = null;
        }
    }
    
    /**
     * Releases both weapon shortcuts and every bar, then drops the array; sendShortcutChanges
     * checks for that null and does nothing afterwards.
     */
    public void release() {
        if (this.rightHandWeapon != null) {
            this.rightHandWeapon.release();
        }
        if (this.leftHandWeapon != null) {
            this.leftHandWeapon.release();
        }
        for (int i = 0; i < this.shortcutBars.length; ++i) {
            this.shortcutBars[i].release();
        }
        this.shortcutBars = null;
    }
    
    public void setActive(final boolean active) {
        // ItemActions.active is static, so this switches the flag for every user of ItemActions,
        // not only for this manager.
        ItemActions.active = active;
    }
    
    public void notifyBarTypeChanged(final ShortcutBarType selectedShortcutBarType) {
        // Walking from the end means a listener that removes itself inside onSelected does not
        // make the loop skip another listener.
        for (int i = this.listeners.size() - 1; i >= 0; --i) {
            this.listeners.get(i).onSelected(selectedShortcutBarType);
        }
    }
    
    public void addListener(final ShortcutBarTypeListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
    
    public void removeListener(final ShortcutBarTypeListener listener) {
        this.listeners.remove(listener);
    }
    
    public ShortcutBarType getBarType() {
        return this.currentBarType;
    }
    
    public SymbiotBarSpellList getSymbiotBar() {
        // The first slot of the SYMBIOT_BAR range; the constructor put a SymbiotBarSpellList
        // there, so the cast holds.
        return (SymbiotBarSpellList)this.shortcutBars[ShortcutBarType.SYMBIOT_BAR.getFirstIndex()];
    }
    
    public void showSymbiotBar() {
        // The flag is set before selectBarType because applyBarType accepts only SYMBIOT_BAR while
        // it is set; a second call while shown does nothing.
        if (!this.symbiotDisplayed) {
            this.symbiotDisplayed = true;
            this.selectBarType(ShortcutBarType.SYMBIOT_BAR);
            this.refreshBarProperties();
            // refreshBarProperties does not include displaySymbiotBar, so it is fired separately.
            PropertyBus.getInstance().firePropertiesChanged(this, "displaySymbiotBar");
        }
    }
    
    public void hideSymbiotBar() {
        if (this.symbiotDisplayed) {
            // Cleared first, because with the flag still set applyBarType would ignore FIGHT and
            // the symbiot bar would stay selected.
            this.symbiotDisplayed = false;
            this.selectBarType(ShortcutBarType.FIGHT);
            this.refreshBarProperties();
            PropertyBus.getInstance().firePropertiesChanged(this, "displaySymbiotBar");
        }
    }
    
    public void selectBarType(final ShortcutBarType barType) {
        // Restores the type's last selected bar from preferences: the spell index for FIGHT and
        // the item index for every other type, SYMBIOT_BAR included, where setCurrentBarIndex then
        // changes nothing.
        this.applyBarType(barType, true, (byte)WakfuClientInstance.getInstance().getPreferences().getIntValue((barType == ShortcutBarType.FIGHT) ? ConfigKey.CURRENT_SPELL_SHORTCUT_BAR_INDEX : ConfigKey.CURRENT_ITEM_SHORTCUT_BAR_INDEX));
    }
    
    public void setBarType(final ShortcutBarType barType, final boolean refresh) {
        // Same lookup as selectBarType, but the caller decides whether the bar properties are
        // fired.
        this.applyBarType(barType, refresh, (byte)WakfuClientInstance.getInstance().getPreferences().getIntValue((barType == ShortcutBarType.FIGHT) ? ConfigKey.CURRENT_SPELL_SHORTCUT_BAR_INDEX : ConfigKey.CURRENT_ITEM_SHORTCUT_BAR_INDEX));
    }
    
    public void setBarTypeAndIndex(final ShortcutBarType barType, final byte barId) {
        // barId is an absolute index into shortcutBars; -1 picks the first bar of the type.
        this.applyBarType(barType, true, barId);
    }
    
    public void applyBarType(final ShortcutBarType barType, final boolean refresh, final byte barIndex) {
        // A shown symbiot bar locks the type: only SYMBIOT_BAR gets past this check while
        // symbiotDisplayed is true.
        if (this.symbiotDisplayed && barType != ShortcutBarType.SYMBIOT_BAR) {
            return;
        }
        // Choosing the type already shown does nothing: no notification, no index change, no
        // refresh and no preference write.
        if (this.currentBarType == barType) {
            return;
        }
        // Listeners run before currentBarType is updated, so getBarType inside onSelected still
        // returns the old type.
        this.notifyBarTypeChanged(barType);
        this.currentBarType = barType;
        // The index is applied without its own refresh so only the one refresh below fires; -1
        // falls back to the type's first index, which applySpellBarIndex or applyItemBarIndex
        // still drop unless it is in their index table.
        this.setCurrentBarIndex((barIndex != -1) ? barIndex : ((byte)this.currentBarType.getFirstIndex()), false);
        if (refresh) {
            this.refreshBarProperties();
        }
        BarTypeChangeHandler.getInstance().onBarTypeChanged();
        // Only savable types are stored as the default bar type, by enum name.
        if (barType.isSavable()) {
            WakfuClientInstance.getInstance().getPreferences().setValue(ConfigKey.DEFAULT_SHORTCUT_BAR_TYPE, this.currentBarType.name());
        }
    }
    
    private boolean hasItemBarIndex(final byte index) {
        for (int i = 0; i < this.worldBarIndices.length; ++i) {
            if (this.worldBarIndices[i] == index) {
                return true;
            }
        }
        return false;
    }
    
    private boolean hasSpellBarIndex(final byte index) {
        for (int i = 0; i < this.fightBarIndices.length; ++i) {
            if (this.fightBarIndices[i] == index) {
                return true;
            }
        }
        return false;
    }
    
    public ShortcutBar getSpellBar() {
        // An index outside the array gives null rather than an exception.
        if (this.selectedSpellBarIndex >= 0 && this.selectedSpellBarIndex < this.shortcutBars.length) {
            return this.shortcutBars[this.selectedSpellBarIndex];
        }
        return null;
    }
    
    public byte getSpellBarIndex() {
        return this.selectedSpellBarIndex;
    }
    
    public String getSpellBarNumberText() {
        // Turns the absolute index into a 1-based number within the type: index 4 in a type whose
        // first index is 3 gives "2".
        return String.valueOf(this.getSpellBarIndex() - this.getSpellBar().getType().getFirstIndex() + 1);
    }
    
    public void setSpellBarIndex(final byte index) {
        this.applySpellBarIndex(index, true);
    }
    
    private void applySpellBarIndex(final byte spellBarIndex, final boolean refresh) {
        // Reselecting the same bar, or an index that is not a fight bar, changes nothing, so no
        // preference write or refresh happens.
        if (this.selectedSpellBarIndex == spellBarIndex) {
            return;
        }
        if (!this.hasSpellBarIndex(spellBarIndex)) {
            return;
        }
        this.selectedSpellBarIndex = spellBarIndex;
        // The absolute index is stored so selectBarType can restore it the next time FIGHT is
        // chosen.
        WakfuClientInstance.getInstance().getPreferences().setValue(ConfigKey.CURRENT_SPELL_SHORTCUT_BAR_INDEX, this.selectedSpellBarIndex);
        if (refresh) {
            this.refreshBarProperties();
        }
    }
    
    public ShortcutBar getItemBar() {
        if (this.selectedItemBarIndex >= 0 && this.selectedItemBarIndex < this.shortcutBars.length) {
            return this.shortcutBars[this.selectedItemBarIndex];
        }
        return null;
    }
    
    public byte getItemBarIndex() {
        return this.selectedItemBarIndex;
    }
    
    public String getItemBarNumberText() {
        return String.valueOf(this.getItemBarIndex() - this.getItemBar().getType().getFirstIndex() + 1);
    }
    
    public void setItemBarIndex(final byte index) {
        this.applyItemBarIndex(index, true);
    }
    
    private void applyItemBarIndex(final byte selectedItemBarIndex, final boolean refresh) {
        // Same rules as applySpellBarIndex, checked against worldBarIndices and stored under the
        // item preference key.
        if (this.selectedItemBarIndex == selectedItemBarIndex) {
            return;
        }
        if (!this.hasItemBarIndex(selectedItemBarIndex)) {
            return;
        }
        this.selectedItemBarIndex = selectedItemBarIndex;
        WakfuClientInstance.getInstance().getPreferences().setValue(ConfigKey.CURRENT_ITEM_SHORTCUT_BAR_INDEX, this.selectedItemBarIndex);
        if (refresh) {
            this.refreshBarProperties();
        }
    }
    
    public int indexOfBar(final ShortcutBar bar) {
        // Matches by identity, not equals; -1 when the bar does not belong to this manager.
        for (int i = 0; i < this.shortcutBars.length; ++i) {
            if (this.shortcutBars[i] == bar) {
                return i;
            }
        }
        return -1;
    }
    
    private void selectNextSpellBar() {
        // n becomes the selected bar's position in fightBarIndices, or stays -1 when the selection
        // is not a fight bar, and then nothing changes.
        int n = -1;
        for (int i = 0; i < this.fightBarIndices.length; ++i) {
            if (this.fightBarIndices[i] == this.selectedSpellBarIndex) {
                n = i;
                break;
            }
        }
        if (n != -1) {
            // Wraps to the start: with fightBarIndices {3, 4, 5} and 5 selected, n is 2 and (2 +
            // 1) % 3 = 0 selects 3.
            this.setSpellBarIndex(this.fightBarIndices[(n + 1) % this.fightBarIndices.length]);
        }
    }
    
    private void selectPreviousSpellBar() {
        int n = -1;
        for (int i = 0; i < this.fightBarIndices.length; ++i) {
            if (this.fightBarIndices[i] == this.selectedSpellBarIndex) {
                n = i;
                break;
            }
        }
        if (n != -1) {
            // Adding the length before % keeps the position non-negative: with 3 selected, n is 0
            // and (0 - 1 + 3) % 3 = 2 selects 5.
            this.setSpellBarIndex(this.fightBarIndices[(n - 1 + this.fightBarIndices.length) % this.fightBarIndices.length]);
        }
    }
    
    private void selectNextItemBar() {
        // Same walk as the spell bar cycling, over worldBarIndices and the item selection.
        int n = -1;
        for (int i = 0; i < this.worldBarIndices.length; ++i) {
            if (this.worldBarIndices[i] == this.selectedItemBarIndex) {
                n = i;
                break;
            }
        }
        if (n != -1) {
            this.setItemBarIndex(this.worldBarIndices[(n + 1) % this.worldBarIndices.length]);
        }
    }
    
    private void selectPreviousItemBar() {
        int n = -1;
        for (int i = 0; i < this.worldBarIndices.length; ++i) {
            if (this.worldBarIndices[i] == this.selectedItemBarIndex) {
                n = i;
                break;
            }
        }
        if (n != -1) {
            this.setItemBarIndex(this.worldBarIndices[(n - 1 + this.worldBarIndices.length) % this.worldBarIndices.length]);
        }
    }
    
    public void nextBar() {
        // Only FIGHT and WORLD cycle; when the shown type is SYMBIOT_BAR just the property below
        // fires.
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            this.selectNextSpellBar();
        }
        else if (this.currentBarType == ShortcutBarType.WORLD) {
            this.selectNextItemBar();
        }
        // closedShortcutBars fires even when the selection did not change, for example when the
        // index is not found.
        PropertyBus.getInstance().firePropertiesChanged(this, "closedShortcutBars");
    }
    
    public void previousBar() {
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            this.selectPreviousSpellBar();
        }
        else if (this.currentBarType == ShortcutBarType.WORLD) {
            this.selectPreviousItemBar();
        }
        PropertyBus.getInstance().firePropertiesChanged(this, "closedShortcutBars");
    }
    
    private boolean isInFight() {
        return GameContext.getInstance().getLocalPlayer().isInFight();
    }
    
    public ShortcutBar getWorldBar(final byte number) {
        return this.getBar(ShortcutBarType.WORLD, number);
    }
    
    public ShortcutBar getFightBar(final byte number) {
        return this.getBar(ShortcutBarType.FIGHT, number);
    }
    
    /** The bar shown (getSelectedBar). */
    public ShortcutBar getCurrentBar() {
        return this.getSelectedBar();
    }

    public ShortcutBar getCurrentBar(final byte number) {
        return this.getBar(this.currentBarType, number);
    }
    
    public ShortcutBar getBar(final ShortcutBarType barType, final byte number) {
        // Checked only when assertions are enabled; number counts within the type, so number 1 of
        // a type whose first index is 3 reads slot 4.
        assert number >= 0 && number < barType.getBarCount() : "On essaye de r\u00e9cup\u00e9rer une ShortCutBar de type " + barType + " de num\u00e9ro " + number;
        return this.shortcutBars[number + barType.getFirstIndex()];
    }
    
    public ArrayList<ShortcutBar> getCurrentBarShortcuts(final boolean excludeSelected) {
        // Any type other than FIGHT and WORLD gives null.
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            return this.getFightShortcuts(excludeSelected);
        }
        if (this.currentBarType == ShortcutBarType.WORLD) {
            return this.getWorldShortcuts(excludeSelected);
        }
        return null;
    }
    
    public ArrayList<ShortcutBar> getFightShortcuts(final boolean excludeSelected) {
        return this.collectShortcuts(ShortcutBarType.FIGHT, this.getSpellBarIndex(), excludeSelected);
    }
    
    public ArrayList<ShortcutBar> getWorldShortcuts(final boolean excludeSelected) {
        return this.collectShortcuts(ShortcutBarType.WORLD, this.getItemBarIndex(), excludeSelected);
    }
    
    private ArrayList<ShortcutBar> collectShortcuts(final ShortcutBarType barType, final byte selectedIndex, final boolean excludeSelected) {
        final ArrayList<ShortcutBar> list = new ArrayList<ShortcutBar>();
        // Walks the type's contiguous range; with excludeSelected the selected bar is left out, so
        // first index 3, count 3 and selected 4 give bars 3 and 5.
        for (int i = 0, firstIndex = barType.getFirstIndex(); i < barType.getBarCount(); ++i) {
            final int n = firstIndex + i;
            if (!excludeSelected || n != selectedIndex) {
                list.add(this.shortcutBars[n]);
            }
        }
        return list;
    }
    
    public ShortcutBar getBarByIndex(final byte index) {
        // The index is absolute over all types; the bound is checked only when assertions are
        // enabled.
        assert index >= 0 && index < this.shortcutBars.length : "On essaye de r\u00e9cup\u00e9rer la shortcutBar de num\u00e9ro " + index;
        return this.shortcutBars[index];
    }
    
    /**
     * Scans the type's bars in order and stops at the first one that already holds the shortcut or
     * can take it; the result is that bar's index only when it was free, and -1 when the first
     * match already holds it or nothing fits.
     */
    private byte findAndFillBar(final ShortcutBarType barType, final BarShortcut shortcut) {
        byte foundIndex = -1;
        byte freeIndex = -1;
        byte containingIndex = -1;
        for (byte number = 0; number < barType.getBarCount(); ++number) {
            final byte n = (byte)(number + barType.getFirstIndex());
            if (this.shortcutBars[n].indexOfShortcut(shortcut) != -1) {
                containingIndex = n;
                foundIndex = n;
                break;
            }
            if (this.shortcutBars[n].canAdd(shortcut)) {
                freeIndex = n;
                foundIndex = n;
                break;
            }
        }
        // A bar already holding the shortcut becomes the selected bar of its type; after a free
        // match containingIndex is -1, which the has…Index checks reject, so the selection stays.
        if (foundIndex != -1) {
            switch (barType) {
                case WORLD: {
                    this.setItemBarIndex(containingIndex);
                    break;
                }
                case FIGHT: {
                    this.setSpellBarIndex(containingIndex);
                    break;
                }
            }
        }
        return freeIndex;
    }
    
    public boolean addShortcut(final BarShortcut shortcut, int spellBarIndex, final short slot) {
        // With spellBarIndex -1 the manager picks the bar: the selected bar of the shown type if
        // it is not full, otherwise the result of findAndFillBar.
        if (spellBarIndex == -1) {
            // FIGHT uses the spell selection; every other type, SYMBIOT_BAR included, uses the
            // item selection.
            switch (this.getBarType()) {
                case FIGHT: {
                    if (!this.getSpellBar().isFull()) {
                        spellBarIndex = this.getSpellBarIndex();
                        break;
                    }
                    break;
                }
                default: {
                    if (!this.getItemBar().isFull()) {
                        spellBarIndex = this.getItemBarIndex();
                        break;
                    }
                    break;
                }
            }
            if (spellBarIndex == -1) {
                spellBarIndex = this.findAndFillBar(this.getBarType(), shortcut);
            }
        }
        // Still -1 means no bar was found, so nothing is added and false is returned.
        if (spellBarIndex == -1) {
            return false;
        }
        final ShortcutBar barByIndex = this.getBarByIndex((byte)spellBarIndex);
        final boolean added = barByIndex.add(shortcut, slot);
        // Only a successful add with slot -1 also selects the receiving bar, and only for WORLD
        // and FIGHT bars.
        if (added && slot == -1) {
            switch (barByIndex.getType()) {
                case WORLD: {
                    this.setItemBarIndex((byte)spellBarIndex);
                    break;
                }
                case FIGHT: {
                    this.setSpellBarIndex((byte)spellBarIndex);
                    break;
                }
            }
        }
        return added;
    }
    
    public void updateShortcutsForType(final int id, final TargetType targetType, final boolean enabled) {
        // Passes the id, target type and enabled flag to every bar of every type.
        for (byte i = 0; i < this.shortcutBars.length; ++i) {
            this.shortcutBars[i].updateShortcuts(id, targetType, enabled);
        }
    }
    
    public void updateShortcutsById(final long uniqueId, final boolean enabled) {
        for (byte i = 0; i < this.shortcutBars.length; ++i) {
            this.shortcutBars[i].updateShortcutsByUniqueId(uniqueId, enabled);
        }
    }
    
    public boolean removeShortcut(final int barIndex, final short slot, final boolean notify) {
        return this.getBarByIndex((byte)barIndex).removeShortcut(slot, notify);
    }
    
    public void putShortcut(final BarShortcut shortcut, final int barIndex, final short slot) {
        this.getBarByIndex((byte)barIndex).putShortcut(shortcut, slot);
    }
    
    public void sendShortcutChanges() {
        if (this.shortcutBars == null) {
            return;
        }
        // Created on the first changed bar, so nothing is sent when no bar has changes.
        KeyedValuesPacket keyedValuesPacket = null;
        int index = 0;
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            final ShortcutBar bar = shortcutBars[i];
            if (bar.hasChanges()) {
                if (keyedValuesPacket == null) {
                    keyedValuesPacket = new KeyedValuesPacket();
                }
                // Bar number within its type: array index 5 in a type whose first index is 3 gives
                // 2; with the type ordinal and the slot key it addresses one slot.
                final byte barNumber = (byte)(index - bar.getType().getFirstIndex());
                final ShortKeyIterator addedIterator = bar.getAddedIterator();
                while (addedIterator.hasNext()) {
                    addedIterator.advance();
                    // Added slots carry their shortcut, while removed and cleared slots below send
                    // only the key.
                    keyedValuesPacket.put((byte)bar.getType().ordinal(), barNumber, addedIterator.key(), (BarShortcut)addedIterator.value());
                }
                final ShortKeyIterator removedIterator = bar.getRemovedIterator();
                while (removedIterator.hasNext()) {
                    removedIterator.advance();
                    keyedValuesPacket.addKey((byte)bar.getType().ordinal(), barNumber, removedIterator.key());
                }
                final ShortKeyIterator clearedIterator = bar.getClearedIterator();
                while (clearedIterator.hasNext()) {
                    clearedIterator.advance();
                    keyedValuesPacket.addKey((byte)bar.getType().ordinal(), barNumber, clearedIterator.key());
                }
                // Changes are cleared once copied, so the next call does not send them again.
                bar.clearChanges();
            }
            // Counts every bar, changed or not, so index stays equal to the array position used
            // for barNumber.
            ++index;
        }
        if (keyedValuesPacket != null) {
            GameContext.getInstance().getNetworkClient().send(keyedValuesPacket);
        }
    }
    
    public void applyBarState(final BarState barState) {
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            // Every bar, of every type, gets the same state.
            shortcutBars[i].apply(barState);
        }
    }
    
    public boolean hasShortcutForItem(final int referenceId) {
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        // True as soon as any bar holds a shortcut with this reference id.
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            if (shortcutBars[i].getShortcutByReferenceId(referenceId) != null) {
                return true;
            }
        }
        return false;
    }
    
    public void sendLeftHandWeaponUpdate() {
        this.sendWeaponSlotUpdate(this.leftHandWeapon);
    }
    
    public void sendRightHandWeaponUpdate() {
        this.sendWeaponSlotUpdate(this.rightHandWeapon);
    }
    
    private void sendWeaponSlotUpdate(final BarShortcut shortcut) {
        // The shortcut's unique id is looked up among the equipped items.
        Item9 item = GameContext.getInstance().getLocalPlayer().getEquipmentInventory().getItemByUniqueId(shortcut.getUniqueId());
        byte position;
        // With nothing equipped and the shortcut pointing at item 2145, a temporary item with
        // unique id -1 and quantity 1 is built from the registry entry and reported in the
        // FIRST_WEAPON position.
        if (item == null && shortcut.getReferenceId() == 2145) {
            final ItemBase byId = EntityRegistry.getInstance().getById(2145);
            item = new Item9(-1L);
            item.setReferenceItem(byId);
            item.setQuantity((short)1);
            position = EquipSlot.FIRST_WEAPON.id;
        }
        else {
            // Any other shortcut without an equipped item sends nothing.
            if (item == null) {
                return;
            }
            position = (byte)GameContext.getInstance().getLocalPlayer().getEquipmentInventory().getPositionOf(item.getUniqueId());
        }
        // An inactive item sends nothing, whichever branch produced it.
        if (!item.isActive()) {
            return;
        }
        final ItemActionMessage message = new ItemActionMessage();
        message.setItem(item, position);
        // The message goes out with id 18009 through EventBus.post.
        message.setId(18009);
        EventBus.getInstance().post(message);
    }
    
    public void useItemAt(final byte barIndex, final short slot) {
        ItemActions.useItem(null, this.getBarByIndex(barIndex).getShortcut(slot), false);
    }
    
    public void refreshItemQuantity(final Item9 item) {
        // Fires quantity and usable on every shortcut for this reference id on every bar, so bound
        // views reread them; a bar returning a null list is skipped.
        final int referenceId = item.getReferenceId();
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            final ArrayList<BarShortcut> shortcuts = shortcutBars[i].getShortcutsByReferenceId(referenceId);
            if (shortcuts != null) {
                for (int j = shortcuts.size() - 1; j >= 0; --j) {
                    final BarShortcut shortcut = shortcuts.get(j);
                    PropertyBus.getInstance().firePropertiesChanged(shortcut, "quantity", "usable");
                }
            }
        }
    }
    
    public void updateWeaponShortcuts(final Item9 rightHandItem, final Item9 leftHandItem) {
        if (leftHandItem != null) {
            // State 2 when the item is usable and active, 3 otherwise; onItemEquipped uses the
            // same rule.
            final byte state = (byte)((leftHandItem.isUsable() && leftHandItem.isActive()) ? 2 : 3);
            this.leftHandWeapon.set(TargetType.ITEM, leftHandItem.getUniqueId(), leftHandItem.getReferenceId(), leftHandItem.getIconId());
            this.leftHandWeapon.setState(state);
        }
        else {
            // No left item empties the left shortcut to reference id -1, which getFieldValue
            // reports as null.
            this.leftHandWeapon.set(TargetType.EQUIPMENT_SLOT, -1L, -1, 0);
        }
        if (rightHandItem != null) {
            final byte state = (byte)((rightHandItem.isUsable() && rightHandItem.isActive()) ? 2 : 3);
            this.rightHandWeapon.set(TargetType.ITEM, rightHandItem.getUniqueId(), rightHandItem.getReferenceId(), rightHandItem.getIconId());
            this.rightHandWeapon.setState(state);
        }
        else if (leftHandItem != null) {
            // An empty right hand beside a left-hand item shows registry item 2145 in the right
            // hand; with both hands empty the right shortcut keeps its current target.
            final ItemBase byId = EntityRegistry.getInstance().getById(2145);
            this.rightHandWeapon.set(TargetType.EQUIPMENT_SLOT, -1L, byId.getId(), byId.getIconId());
        }
        PropertyBus.getInstance().firePropertiesChanged(this, "leftHandWeaponShortcut", "rightHandWeaponShortcut");
    }
    
    public void onItemEquipped(final Item9 item, final ItemEvent2 event) {
        try {
            // Only the two weapon slots touch the hand shortcuts: SECOND_WEAPON goes to the left
            // hand and FIRST_WEAPON to the right.
            if (event.getPosition() == EquipSlot.FIRST_WEAPON.id || event.getPosition() == EquipSlot.SECOND_WEAPON.getId()) {
                boolean leftChanged = false;
                boolean rightChanged = false;
                final byte state = (byte)((item.isUsable() && item.isActive()) ? 2 : 3);
                if (event.getPosition() == EquipSlot.SECOND_WEAPON.id) {
                    this.leftHandWeapon.set(TargetType.ITEM, item.getUniqueId(), item.getReferenceId(), item.getIconId());
                    this.leftHandWeapon.setState(state);
                    leftChanged = true;
                }
                else {
                    this.rightHandWeapon.set(TargetType.ITEM, item.getUniqueId(), item.getReferenceId(), item.getIconId());
                    this.rightHandWeapon.setState(state);
                    rightChanged = true;
                }
                if (leftChanged) {
                    PropertyBus.getInstance().firePropertiesChanged(this, "leftHandWeaponShortcut");
                }
                if (rightChanged) {
                    PropertyBus.getInstance().firePropertiesChanged(this, "rightHandWeaponShortcut");
                }
            }
            // Whatever the slot, every shortcut for this reference id on every bar gets state 3 if
            // the item is unusable or inactive and 2 otherwise; a failure on one bar is logged and
            // the next bar still runs.
            if (!item.isUsable() || !item.isActive()) {
                final ShortcutBar[] shortcutBars = this.shortcutBars;
                for (int length = shortcutBars.length, i = 0; i < length; ++i) {
                    final ShortcutBar bar = shortcutBars[i];
                    try {
                        final ArrayList<BarShortcut> shortcuts = bar.getShortcutsByReferenceId(item.getReferenceId());
                        for (int size = shortcuts.size(), j = 0; j < size; ++j) {
                            final BarShortcut shortcut = shortcuts.get(j);
                            shortcut.setState((byte)3);
                        }
                    }
                    catch (Exception ex) {
                        ShortcutBarManager.logger.error("Erreur a la modification d'un shortcut " + ex);
                    }
                }
            }
            else {
                final ShortcutBar[] shortcutBars = this.shortcutBars;
                for (int length = shortcutBars.length, i = 0; i < length; ++i) {
                    final ShortcutBar bar = shortcutBars[i];
                    try {
                        final ArrayList<BarShortcut> shortcuts = bar.getShortcutsByReferenceId(item.getReferenceId());
                        for (int size = shortcuts.size(), j = 0; j < size; ++j) {
                            final BarShortcut shortcut = shortcuts.get(j);
                            shortcut.setState((byte)2);
                        }
                    }
                    catch (Exception ex) {
                        ShortcutBarManager.logger.error("Erreur a la modification d'un shortcut " + ex);
                    }
                }
            }
            // Only the bars of the shown type are refreshed, plus the two weapon properties.
            this.refreshCurrentBar();
        }
        catch (Exception ex) {
            // Any other failure, including one in the weapon update, is logged and not rethrown.
            ShortcutBarManager.logger.error("Erreur a l'ajout d'un shortcut " + ex);
        }
    }
    
    public void onItemRemoved(final Item9 item) {
        boolean leftChanged = false;
        boolean rightChanged = false;
        // Matched by unique id; the left hand is checked first, so one removal empties at most one
        // hand.
        if (item.getUniqueId() == this.leftHandWeapon.getUniqueId()) {
            this.leftHandWeapon.set(TargetType.EQUIPMENT_SLOT, -1L, -1, 0);
            leftChanged = true;
        }
        else if (item.getUniqueId() == this.rightHandWeapon.getUniqueId()) {
            this.rightHandWeapon.set(TargetType.EQUIPMENT_SLOT, -1L, -1, 0);
            rightChanged = true;
        }
        // With both hands empty the right hand falls back to registry item 2145, as in the
        // constructor.
        if (this.leftHandWeapon.getReferenceId() == -1 && this.rightHandWeapon.getReferenceId() == -1) {
            final ItemBase byId = EntityRegistry.getInstance().getById(2145);
            this.rightHandWeapon.set(TargetType.EQUIPMENT_SLOT, -1L, byId.getId(), byId.getIconId());
            rightChanged = true;
        }
        if (leftChanged) {
            PropertyBus.getInstance().firePropertiesChanged(this, "leftHandWeaponShortcut");
        }
        if (rightChanged) {
            PropertyBus.getInstance().firePropertiesChanged(this, "rightHandWeaponShortcut");
        }
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            final ShortcutBar bar = shortcutBars[i];
            try {
                final ArrayList<BarShortcut> shortcuts = bar.getShortcutsByReferenceId(item.getReferenceId());
                for (int size = shortcuts.size(), j = 0; j < size; ++j) {
                    final BarShortcut shortcut = shortcuts.get(j);
                    // Shortcuts for the removed item get state 0 if it fits neither weapon slot
                    // and 5 if it fits either.
                    if (!item.getReferenceItem().isEquipableIn(EquipSlot.FIRST_WEAPON) && !item.getReferenceItem().isEquipableIn(EquipSlot.SECOND_WEAPON)) {
                        shortcut.setState((byte)0);
                    }
                    else {
                        shortcut.setState((byte)5);
                    }
                }
            }
            catch (Exception ex) {
                ShortcutBarManager.logger.error("Erreur a la modification d'un shortcut " + ex);
            }
        }
        this.refreshCurrentBar();
    }
    
    @Override
    public String[] getFields() {
        return ShortcutBarManager.FIELD_NAMES;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        // The type is exposed as its ordinal, not as the enum value.
        if (fieldName.equals("currentShortcutBarType")) {
            return this.currentBarType.ordinal();
        }
        if (fieldName.equals("selectedShortcutBar")) {
            return this.getSelectedBar();
        }
        if (fieldName.equals("currentShortcutBarNumber")) {
            return this.getCurrentBarIndex();
        }
        if (fieldName.equals("currentShortcutBarNumberText")) {
            return this.getCurrentBarNumberText();
        }
        if (fieldName.equals("leftHandWeaponShortcut")) {
            // A hand with reference id -1 is empty and reads as null.
            if (this.leftHandWeapon == null || this.leftHandWeapon.getReferenceId() == -1) {
                return null;
            }
            return this.leftHandWeapon;
        }
        else if (fieldName.equals("rightHandWeaponShortcut")) {
            if (this.rightHandWeapon.getReferenceId() == -1) {
                return null;
            }
            return this.rightHandWeapon;
        }
        else {
            if (fieldName.equals("displaySymbiotBar")) {
                return this.symbiotDisplayed;
            }
            // Any name not matched above reads as null.
            return null;
        }
    }
    
    public boolean isSymbiotDisplayed() {
        return this.symbiotDisplayed;
    }
    
    public String getCurrentBarNumberText() {
        // Types other than FIGHT and WORLD give null here and -1 in getCurrentBarIndex.
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            return this.getSpellBarNumberText();
        }
        if (this.currentBarType == ShortcutBarType.WORLD) {
            return this.getItemBarNumberText();
        }
        return null;
    }
    
    public byte getCurrentBarIndex() {
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            return this.getSpellBarIndex();
        }
        if (this.currentBarType == ShortcutBarType.WORLD) {
            return this.getItemBarIndex();
        }
        return -1;
    }
    
    public void setCurrentBarIndex(final byte index, final boolean refresh) {
        // For SYMBIOT_BAR or any other type nothing is selected.
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            this.applySpellBarIndex(index, refresh);
        }
        else if (this.currentBarType == ShortcutBarType.WORLD) {
            this.applyItemBarIndex(index, refresh);
        }
    }
    
    public ShortcutBar getSelectedBar() {
        // A shown symbiot bar takes precedence over currentBarType.
        if (this.symbiotDisplayed) {
            return this.getSymbiotBar();
        }
        if (this.currentBarType == ShortcutBarType.FIGHT) {
            return this.getSpellBar();
        }
        if (this.currentBarType == ShortcutBarType.WORLD) {
            return this.getItemBar();
        }
        return null;
    }
    
    @Override
    public void setFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public void putField(final String fieldName, final Object value) {
    }
    
    @Override
    public void addField(final String fieldName, final Object value) {
    }
    
    @Override
    public boolean hasField(final String fieldName) {
        return false;
    }
    
    public void refreshBarProperties() {
        // Covers the selection names and closedShortcutBars; displaySymbiotBar is fired separately
        // by its callers.
        PropertyBus.getInstance().firePropertiesChanged(this, "currentShortcutBarType", "selectedShortcutBar", "currentShortcutBarNumber", "currentShortcutBarNumberText", "closedShortcutBars");
        // the bar shown is the shortcut bar window's "shortcutBar"
        PropertyBus.getInstance().setProperty("shortcutBar", this.getSelectedBar(), "shortcutBarDialog");
        this.refreshWeaponProperties();
    }
    
    public void refreshWeaponProperties() {
        PropertyBus.getInstance().firePropertiesChanged(this, "rightHandWeaponShortcut", "leftHandWeaponShortcut");
    }
    
    /**
     * The spell bars (the fight bars), in index order, then the symbiot bar when asked for.
     */
    public java.util.List<ShortcutBar> getElements(final boolean withSymbiotBar) {
        final ArrayList<ShortcutBar> bars = new ArrayList<ShortcutBar>();
        for (final ShortcutBar bar : this.shortcutBars) {
            if (bar.getType() == ShortcutBarType.FIGHT || withSymbiotBar && bar.getType() == ShortcutBarType.SYMBIOT_BAR) {
                bars.add(bar);
            }
        }
        return bars;
    }

    public void resetAllShortcutStates() {
        final ShortcutBar[] shortcutBars = this.shortcutBars;
        for (int length = shortcutBars.length, i = 0; i < length; ++i) {
            shortcutBars[i].resetStates();
        }
    }
    
    public void refreshCurrentBar() {
        // i runs over the shown type's range: first index 3 and count 3 refresh bars 3 to 5.
        for (int i = this.currentBarType.getFirstIndex(), j = this.currentBarType.getBarCount() + i; i < j; ++i) {
            this.shortcutBars[i].refresh();
        }
        PropertyBus.getInstance().firePropertiesChanged(this, "leftHandWeaponShortcut", "rightHandWeaponShortcut");
    }
    
    public void loadShortcuts(final ShortcutInventoriesMessage message) {
        final int size = message.inventories.size();
        final ShortcutBarType[] values = ShortcutBarType.values();
        // Next free array slot per type, indexed by ordinal, each starting at that type's first
        // index.
        final int[] nextIndexByType = new int[values.length];
        final boolean[] loadedBars = new boolean[ShortcutBarType.getTotalBarCount()];
        Arrays.fill(nextIndexByType, 0);
        Arrays.fill(loadedBars, false);
        for (final ShortcutBarType barType : values) {
            nextIndexByType[barType.ordinal()] = barType.getFirstIndex();
        }
        for (int i = 0; i < size; ++i) {
            // Each inventory takes the next slot of its own type in message order: two FIGHT
            // inventories with FIGHT starting at 3 fill bars 3 and 4.
            final int n = nextIndexByType[message.inventories.get(i).inventory.type]++;
            loadedBars[n] = true;
            // A failed load is logged, and the bar still counts as loaded, so it is not cleaned
            // below.
            if (!this.shortcutBars[n].loadFrom(message.inventories.get(i).inventory)) {
                ShortcutBarManager.logger.error("Impossible de r\u00e9cup\u00e9rer l'inventaire de shortcut #" + i);
            }
        }
        byte fightCount = 0;
        byte worldCount = 0;
        // Rebuilt from the bars' own types; their order in the array sets the cycling order.
        this.fightBarIndices = new byte[ShortcutBarType.FIGHT.getBarCount()];
        this.worldBarIndices = new byte[ShortcutBarType.WORLD.getBarCount()];
        for (byte index = 0; index < this.shortcutBars.length; ++index) {
            if (this.shortcutBars[index].getType() == ShortcutBarType.FIGHT) {
                this.fightBarIndices[fightCount++] = index;
            }
            else if (this.shortcutBars[index].getType() == ShortcutBarType.WORLD) {
                this.worldBarIndices[worldCount++] = index;
            }
        }
        // Selection resets to the first world and fight bars on every load, without preference
        // writes or property events.
        if (this.worldBarIndices.length > 0) {
            this.selectedItemBarIndex = this.worldBarIndices[0];
        }
        if (this.fightBarIndices.length > 0) {
            this.selectedSpellBarIndex = this.fightBarIndices[0];
        }
        // Bars the message did not cover are cleaned so no earlier content stays on them.
        for (int j = 0; j < loadedBars.length; ++j) {
            if (!loadedBars[j]) {
                this.shortcutBars[j].clean();
            }
        }
    }
    
    public BarShortcut getLeftHandWeapon() {
        return this.leftHandWeapon;
    }
    
    public BarShortcut getRightHandWeapon() {
        return this.rightHandWeapon;
    }
    
    /** The bar type shown (getBarType), as the close combat command asks for it. */
    public ShortcutBarType getType() {
        return this.getBarType();
    }
    
    /** The left hand's weapon shortcut (getLeftHandWeapon). */
    public BarShortcut getLeftHandItem() {
        return this.getLeftHandWeapon();
    }
    
    /** The right hand's weapon shortcut (getRightHandWeapon). */
    public BarShortcut getRightHandItem() {
        return this.getRightHandWeapon();
    }
    
    public void onEvent(final CompanionInventory companionInventory, final CompanionContext companionContext) {
        // Each call registers a new CompanionBarListener built from this manager and the companion
        // data, so it hears later bar type changes.
        this.addListener(new CompanionBarListener(this, companionInventory, companionContext));
    }
    
    static {
        logger = Logger.getLogger(ShortcutBarManager.class);
        FIELD_NAMES = new String[] { "currentShortcutBarType", "selectedShortcutBar", "currentShortcutBarNumber", "currentShortcutBarNumberText", "leftHandWeaponShortcut", "rightHandWeaponShortcut", "closedShortcutBars", "displaySymbiotBar" };
    }
}
