/*
 * Data provider that builds one WalletEntry for each effect category the character qualifies for,
 * and exposes those entries, the whole list and the source's total amount by field name. As a
 * count-change listener it reacts to any count change by announcing the list and the total as
 * changed through PropertyBus, then refreshing each entry that exists. Entries are built in the
 * constructor from the given character, and all of them share the same wallet source.
 */
package unnamed;

import java.util.ArrayList;

public class WalletContainer extends BaseDataProvider implements CountChangeListener
{
    /**
     * getFieldValue matches these values as string literals, not through the constants, so a
     * renamed constant must be changed there too.
     */
    public static final String WALLETS = "wallets";
    public static final String TOTAL_AMOUNT = "totalAmount";
    public static final String CHALLENGE = "challenge";
    public static final String WEATHER = "weather";
    public static final String ECOSYSTEM = "ecosystem";
    private NpcController<CharacterEntity> walletSource;
    private ArrayList<WalletEntry> walletEntries;
    
    public WalletContainer(final CharacterEntity entity, final NpcController<CharacterEntity> walletSource) {
        this.walletEntries = new ArrayList<WalletEntry>();
        this.walletSource = walletSource;
        this.buildEntries(entity);
    }
    
    public void buildEntries(final CharacterEntity character) {
        // Only three categories can produce entries, and any other category is skipped. Entries
        // are appended, so a second call adds duplicates, and findEntry returns the earlier one.
        for (final EffectCategory category : EffectCategory.values()) {
            switch (category) {
                case CLIMATE: {
                    if (character.getTertiaryAnimation().size() != 0) {
                        this.walletEntries.add(new WalletEntry(category, this.walletSource));
                        break;
                    }
                    break;
                }
                case CHALLENGE: {
                    if (character.getMainAnimation().size() != 0) {
                        this.walletEntries.add(new WalletEntry(category, this.walletSource));
                        break;
                    }
                    break;
                }
                case ECOSYSTEM: {
                    // Gated by a global boolean property rather than by character data.
                    if (PropertyBus.getInstance().getBooleanProperty("wakfuEcosystemEnabled")) {
                        this.walletEntries.add(new WalletEntry(category, this.walletSource));
                        break;
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    public String[] getFields() {
        return null;
    }
    
    /**
     * Linear scan that returns the first entry of the category, or null when that category was not
     * built for the character.
     */
    private WalletEntry findEntry(final EffectCategory category) {
        for (int i = 0, size = this.walletEntries.size(); i < size; ++i) {
            final WalletEntry entry = this.walletEntries.get(i);
            if (entry.getCategory() == category) {
                return entry;
            }
        }
        return null;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("wallets")) {
            return this.walletEntries;
        }
        if (fieldName.equals("challenge")) {
            return this.findEntry(EffectCategory.CHALLENGE);
        }
        if (fieldName.equals("weather")) {
            return this.findEntry(EffectCategory.CLIMATE);
        }
        if (fieldName.equals("ecosystem")) {
            return this.findEntry(EffectCategory.ECOSYSTEM);
        }
        if (fieldName.equals("totalAmount")) {
            // Returns a String with a suffix character appended, not a number.
            return this.walletSource.getTotalAmount() + "\u00a7";
        }
        return null;
    }
    
    @Override
    public void onAction(final CountTracker counters, final int value) {
        this.refreshAll();
    }
    
    public void refreshAll() {
        PropertyBus.getInstance().notifyFieldsChanged(this, "wallets", "totalAmount");
        final WalletEntry challenge = this.findEntry(EffectCategory.CHALLENGE);
        if (challenge != null) {
            challenge.refresh();
        }
        final WalletEntry weather = this.findEntry(EffectCategory.CLIMATE);
        if (weather != null) {
            weather.refresh();
        }
        final WalletEntry ecosystem = this.findEntry(EffectCategory.ECOSYSTEM);
        if (ecosystem != null) {
            ecosystem.refresh();
        }
    }
}
