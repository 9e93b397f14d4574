/*
 * Presents a guild storage money entry to field lookups by name, answering the amount field itself
 * and passing any other name to the base view.
 */
package unnamed;

public class AmountFieldProvider extends ObjectView<GuildStorageMoneyEntry> {
    public static final String AMOUNT_FIELD = "amount";

    public AmountFieldProvider(GuildStorageMoneyEntry entry) {
        super(entry);
    }

    @Override
    public Object getFieldValue(String fieldName) {
        if (fieldName.equals("amount")) {
            // Formats the absolute amount, so -500 and 500 both show as the formatted 500,
            // followed by one fixed suffix character.
            return LocalizationManager.getInstance().formatNumber(Math.abs(this.object.getAmount())) + '\u00a7';
        }
        return super.getFieldValue(fieldName);
    }

    @Override
    protected int getType() {
        return 1;
    }
}
