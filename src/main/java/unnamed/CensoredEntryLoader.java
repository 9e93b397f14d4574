/*
 * Turns each censored-entry binary record into a menu entry and registers it with the game client.
 * The category and moderation type are resolved from the record's two offset fields.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.CensoredEntryBinaryData;

class CensoredEntryLoader implements ParamBinaryHandler<CensoredEntryBinaryData> {
    final CensorContentLoader owner;

    CensoredEntryLoader(CensorContentLoader loader) {
        this.owner = loader;
    }

    @Override
    public void handle(CensoredEntryBinaryData censoredEntryBinaryData) {
        // Narrows the start offset to short before the lookup, so only its low 16 bits reach the
        // category lookup.
        CensorCategory category = CensorCategory.fromId(
                (short) censoredEntryBinaryData.getStartOffset()
        );
        ModerationType moderationType = ModerationType.fromId(
                (short) censoredEntryBinaryData.getEndOffset()
        );
        ChoiceMenu choiceMenu = new ChoiceMenu(
                censoredEntryBinaryData.getId(),
                censoredEntryBinaryData.getText(),
                category,
                moderationType,
                censoredEntryBinaryData.isCensored()
        );
        // Every handled record adds one entry to the client; nothing here checks for duplicate
        // ids.
        GameClient.getInstance().addCensoredEntry(choiceMenu);
    }
}
