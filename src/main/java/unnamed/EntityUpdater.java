/*
 * Applies a keyed batch of inventory operations to the active manager's inventory. Removals (type
 * 1) and quantity updates (type 2) run immediately during the iteration. Additions (type 0) are
 * parked in a static map and applied only after the loop, so every removal and update in the batch
 * happens before any item is added. Operation types other than 0, 1 and 2 are ignored.
 */
package unnamed;

/**
 * Applique une liste d'opérations sur les entités de l'inventaire.
 *
 */
public class EntityUpdater {

    private static final LongMap<AddItemOperation> pendingUpdates = new LongMap<>();

    public static void applyUpdates(LongMap<BaseItemOperation> ops) {
        ActiveManager inventory = GameContext.getInstance().getActiveManager();
        // Clearing first drops anything an earlier call left behind if it stopped before its final
        // clear, for example through an exception.
        pendingUpdates.clear();

        EntryIterator<BaseItemOperation> knownOpsIterator = ops.entryIterator();
        while (knownOpsIterator.hasNext()) {
            knownOpsIterator.advance();
            long key = knownOpsIterator.key();
            BaseItemOperation op = knownOpsIterator.value();

            //Choix du traitement à appliquer selon l'opération.
            // 0 : ajout, 1 : suppression, 2 : mise à jour
            switch (op.getOperationType()) {
                case 0:
                    AddItemOperation opt = (AddItemOperation)op;
                    pendingUpdates.put(key, opt);
                    break;
                case 1:
                    removeEntry(inventory, key, (EmptySerializer) op);
                    break;
                case 2:
                    updateEntry(inventory, key, (SpecialItem) op);
                    break;
            }
        }

        //Ajout des entrées après traitement des suppressions et des mises à jour
        EntryIterator<AddItemOperation> pendingOpsIterator = pendingUpdates.entryIterator();
        while (pendingOpsIterator.hasNext()) {
            pendingOpsIterator.advance();
            addEntry(inventory, pendingOpsIterator.key(), pendingOpsIterator.value());
        }
        pendingUpdates.clear();
    }

    private static void updateEntry(final InventoryHolder context, final long key, final SpecialItem shorten) {
        InventoryItem entry = context.getInventory().getItem(key);
        // The new quantity minus the held one: with 7 requested and 4 held, the variation is +3;
        // with 2 requested, it is -2. The short cast truncates differences outside the short
        // range.
        short variation = (short)(shorten.getQty() - entry.getQuantity());
        context.getInventory().changeQuantity(key, variation);
        // Only a positive change that is not part of an internal move triggers a gain
        // notification, so the 7-versus-4 case notifies with 3 and the 2-versus-4 case stays
        // silent.
        if(variation>0 && !shorten.isInsideMove()) {
            ItemNotifications.notifyItemGained(entry, variation);
        }
    }

    private static void removeEntry(final InventoryHolder context, final long key, final EmptySerializer opt) {
        context.getInventory().removeItem(key);
    }

    private static void addEntry(final InventoryHolder context, final long key, final AddItemOperation opt) {
        // The cast requires the registry entry for refId to be a ReferenceItem; the built entry is
        // then placed into the given bag at the given position.
        ReferenceItem refItem = (ReferenceItem)EntityRegistry.getInstance().getById(opt.getRefId());
        InventoryItem entry = new InventoryItem(key);
        entry.setReferenceItem(refItem);
        entry.setQuantity(opt.getQty());
        entry.setItemData(opt.getItemData());
        entry.setItemExtra(opt.getItemExtra());
        entry.setItemSlot(opt.getItemSlot());
        entry.setItemEffects(opt.getItemEffects());
        entry.setRentInfo(opt.getRentInfo());
        entry.setBind(opt.getBind());
        entry.setMultiElementsEffects(opt.getMultiElementsEffects());
        context.getInventory().getBag(opt.getBagId()).addItem(entry, opt.getPosInBag());

        if(!opt.isInsideMove()) {
            // Unlike an update, an addition reports the entry's whole quantity as gained.
            ItemNotifications.notifyItemGained(entry, entry.getQuantity());
        }
    }
}
