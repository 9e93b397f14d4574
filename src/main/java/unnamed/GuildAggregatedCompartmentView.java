/*
 * Exposes one guild storage compartment to data-bound UI and turns item placements, moves and
 * offers into packets for the server. Slots reach the shared SlotBank through setOwner, which
 * fires change events for content, unlocked and enabled, and clearState empties it again.
 * getFieldValue answers bound keys by name, some through the world type found from the link type's
 * storage index. The action methods map an item reference or position onto a Slot and an index
 * inside it, then send the request, most of them through handleItemAction, which applies the
 * removal-permission check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.Nullable;

public class GuildAggregatedCompartmentView extends BaseDataProvider implements Element {
   /**
    * Keys answered by getFieldValue, whose branches compare against the literal strings and not
    * against these constants, so changing a value here means changing the matching branch too.
    */
   public static final String CONTENT = "content";
   public static final String UNLOCKED = "unlocked";
   public static final String ENABLED = "enabled";
   public static final String INDEX = "index";
   public static final String SIZE = "size";
   public static final String UNLOCKING_TEXT = "unlockingText";
   public static final String SHORT_UNLOCKING_TEXT = "shortUnlockingText";
   public static final String ITEM_NEEDED = "itemNeeded";
   public static final String ICON_URL = "iconUrl";
   public static final String DISPLAYED = "displayed";
   public static final String NAME = "name";
   /**
    * Only these six keys are announced by activate; name, iconUrl, displayed and both unlocking
    * texts are answered by getFieldValue but are not in this array.
    */
   public static final String[] FIELD_NAMES = new String[]{"content", "enabled", "unlocked", "index", "size", "itemNeeded"};
   /**
    * Holds every Slot passed to setOwner until clearState; the action methods address its contents
    * by byte positions from 0 up to getTotalCount and split a position into the holding Slot and
    * an inner index.
    */
   private final SlotBank compartment = new SlotBank();
   private final GuildStorageLinkType linkType;

   public GuildAggregatedCompartmentView(GuildStorageLinkType linkType) {
      this.linkType = linkType;
   }

   @Override
   public String[] getFields() {
      return FIELD_NAMES;
   }

   @Nullable
   @Override
   public Object getFieldValue(String field) {
      // The unlocked key reports the result of isLocked() as it stands, not its negation.
      if (field.equals("unlocked")) {
         return this.isLocked();
      } else if (field.equals("index")) {
         return this.linkType.getIndex();
      } else if (field.equals("size")) {
         return this.compartment == null ? null : this.compartment.getTotalCount();
      } else if (field.equals("enabled")) {
         return this.compartment.isEnabled();
      } else if (field.equals("unlockingText")) {
         // There is no default branch, so a world type other than these four leaves the switch and
         // ends at the final return null; shortUnlockingText and name behave the same way.
         switch(this.getWorldType()) {
            case HAVEN_WORLD_HOUSE:
               return GuildStorageType.HOUSE.getUnlockLongDescription();
            case HAVEN_WORLD_MANSION:
               return GuildStorageType.MANSION.getUnlockLongDescription();
            case HAVEN_WORLD_GUILD:
               return GuildStorageType.GUILD.getUnlockLongDescription();
            case COLLECT:
               return GuildStorageType.THIEF.getUnlockLongDescription();
         }
      } else if (field.equals("shortUnlockingText")) {
         switch(this.getWorldType()) {
            case HAVEN_WORLD_HOUSE:
               return GuildStorageType.HOUSE.getUnlockShortDescription();
            case HAVEN_WORLD_MANSION:
               return GuildStorageType.MANSION.getUnlockShortDescription();
            case HAVEN_WORLD_GUILD:
               return GuildStorageType.GUILD.getUnlockShortDescription();
            case COLLECT:
               return GuildStorageType.THIEF.getUnlockShortDescription();
         }
      } else if (field.equals("itemNeeded")) {
         return null;
      } else if (field.equals("content")) {
         if (this.compartment == null) {
            return null;
         } else {
            // The target length comes from SumTotalFilter over the link type and is independent of
            // how many positions the held slots provide.
            int count = this.getSlotCount();
            Collection<Object> runes = new ArrayList<>(count);
            EmptyItem emptyItem = new EmptyItem();
            ArrayList<Slot> slots = this.compartment.getSlots();
            int slotCount = slots.size();

            for(int i = 0; i < slotCount; ++i) {
               Slot chest = slots.get(i);

               // Enabled slots give display items directly, while disabled slots wrap every entry,
               // filled or empty, in a DelegatingFieldProvider; one shared EmptyItem stands for
               // every vacant position.
               for(byte j = 0; j < chest.getCapacity(); ++j) {
                  Item9 item = chest.getItem(j);
                  Object displayData;
                  if (chest.isEnabled()) {
                     displayData = item == null ? emptyItem : item.getDisplayItem();
                  } else {
                     displayData = item == null ? new DelegatingFieldProvider(emptyItem) : new DelegatingFieldProvider(item);
                  }

                  runes.add(displayData);
               }
            }

            // Pads with wrapped empty entries up to count: two slots of capacity 8 and 4 with
            // count 20 give 12 slot entries plus 8 padding entries. When the slots already supply
            // count or more, nothing is added or removed.
            for(int filled = runes.size(); filled < count; ++filled) {
               runes.add(new DelegatingFieldProvider(emptyItem));
            }

            return runes;
         }
      } else if (field.equals("displayed")) {
         // isEmpty2 returns true whenever any slot is held, so with slots present this is true;
         // only with no slots do the two link-type filters decide.
         return this.isLocked() || this.isEmpty2();
      } else if (field.equals("iconUrl")) {
         switch(this.getWorldType()) {
            case HAVEN_WORLD_HOUSE:
               return GuildStorageType.HOUSE.getIconPath();
            case HAVEN_WORLD_MANSION:
               return GuildStorageType.MANSION.getIconPath();
            case HAVEN_WORLD_GUILD:
               return GuildStorageType.GUILD.getIconPath();
            case COLLECT:
               return GuildStorageType.THIEF.getIconPath();
            default:
               return null;
         }
      } else if (field.equals("name")) {
         switch(this.getWorldType()) {
            case HAVEN_WORLD_HOUSE:
               return GuildStorageType.HOUSE.getName();
            case HAVEN_WORLD_MANSION:
               return GuildStorageType.MANSION.getName();
            case HAVEN_WORLD_GUILD:
               return GuildStorageType.GUILD.getName();
            case COLLECT:
               return GuildStorageType.THIEF.getName();
         }
      }

      return null;
   }

   /**
    * The filter adds into the AtomicInteger during apply, and the total is read back once apply
    * returns.
    */
   private int getSlotCount() {
      AtomicInteger atomicInteger = new AtomicInteger(0);
      this.linkType.apply(new SumTotalFilter(this, atomicInteger));
      return atomicInteger.get();
   }

   private WorldType getWorldType() {
      return LinkTypeRegistry.find(this.linkType.getStorageIndex()).getWorldType();
   }

   @Override
   public boolean isLocked() {
      // With no slots yet, a FlagOnSecondMatchFilter applied with the current screen state sets
      // the answer, and UiScreen's current state must be a ScreenState or the cast fails; once
      // slots are held, the SlotBank's enabled flag is returned instead.
      if (this.compartment.getSlots().isEmpty()) {
         ScreenState screenState = (ScreenState)UiScreen.getInstance().getCurrent();
         AtomicBoolean found = new AtomicBoolean(false);
         this.linkType.apply(new FlagOnSecondMatchFilter(this, screenState, found));
         return found.get();
      } else {
         return this.compartment.isEnabled();
      }
   }

   @Override
   public boolean isEmpty2() {
      // With no slots, FlagOnMatchFilter sets the flag; any held slot makes the result true.
      if (this.compartment.getSlots().isEmpty()) {
         ScreenState screenState = (ScreenState)UiScreen.getInstance().getCurrent();
         AtomicBoolean found = new AtomicBoolean(false);
         this.linkType.apply(new FlagOnMatchFilter(this, screenState, found));
         return found.get();
      } else {
         return true;
      }
   }

   @Override
   public void setOwner(IndexedItemStore chest) {
      // The store must be a Slot for the cast to succeed; the fired events make bound views
      // re-read content, unlocked and enabled.
      this.compartment.addSlot((Slot)chest);
      PropertyBus.getInstance().fire(this, "content", "unlocked", "enabled");
   }

   @Override
   public void clearState() {
      this.compartment.clearSlots();
   }

   @Override
   public byte getKind() {
      // The link type's ordinal narrowed to byte, so this kind, and the id from getId, change if
      // the link-type constants are reordered.
      return (byte)this.linkType.ordinal();
   }

   private boolean hasRemoveItemPermission() {
      return GuildManagementState.getPermissions().hasPermission(Permission.REMOVE_CHEST_ITEM) || GuildManagementState.getPermissions().hasPermission(this.linkType.getPermission());
   }

   public void handleItemAction(ByteSerializable rawItem, Slot slot) {
      // Only item and money removals are gated, and either the general chest-removal permission or
      // the link type's own permission lets them through; a refusal shows a localized
      // access-denied box and sends nothing.
      if (!this.hasRemoveItemPermission()
         && (rawItem.getAppearance() == ItemActionType.REMOVE_ITEM || rawItem.getAppearance() == ItemActionType.REMOVE_MONEY)) {
         String message = LocalizationManager.getInstance().getString("group.error.accessDenied");
         String iconUrl = MessageBoxIcons.getIconPath(4);
         Translator.getInstance().showMessageBoxDetailed(message, iconUrl, 515L, 102, 1);
      } else {
         // Every action that passes is wrapped with the slot's template id before sending.
         ObjectPacket action = new ObjectPacket(slot.getTemplate().id, rawItem);
         ServerConnection packetSender = GameContext.getInstance().getPacketSender();
         packetSender.send(action);
      }
   }

   @Override
   public void select() {
      ValuePacket valuePacket = new ValuePacket();
      valuePacket.setValue(this.linkType.getStorageIndex());
      ServerConnection packetSender = GameContext.getInstance().getPacketSender();
      packetSender.send(valuePacket);
   }

   @Override
   public void activate() {
      PropertyBus.getInstance().fire(this, FIELD_NAMES);
   }

   @Override
   public void deactivate() {
      AmountMessage3 amountMessage = new AmountMessage3();
      // Sends this view's id, which is the link-type ordinal, before registering the view with
      // UiScreen.
      amountMessage.setAmount(this.getId());
      ServerConnection packetSender = GameContext.getInstance().getPacketSender();
      packetSender.send(amountMessage);
      UiScreen.getInstance().register(this);
   }

   @Override
   public String toString() {
      return "GuildAggregatedCompartmentView{m_compartment="
         + this.compartment
         + ", m_guildStorageCompartmentLinkType="
         + this.linkType
         + '}';
   }

   public boolean containsItem(Item9 item) {
      return this.compartment.contains(item);
   }

   @Override
   public boolean canUse(Item9 item) {
      Slot slot = this.compartment.findSlotByItemId(item.getItemId());
      return slot != null;
   }

   public Item9 getItemAt(byte linearIndex) {
      return this.compartment.getItem(linearIndex);
   }

   @Override
   public int getId() {
      return this.getKind();
   }

   @Override
   public InventoryResult createSlotAction(Item9 item, short quantity, byte slot) {
      // A slot of -1 means no target position, so matching stacks that are not full are topped up
      // first.
      if (slot != -1) {
         return this.putItemInSlot(item, quantity, slot);
      } else {
         // fill matching stacks first, then put the rest in the first empty slot
         short quantityLeft = quantity;
         short slotCount = this.compartment.getTotalCount();

         for(byte i = 0; i < slotCount; ++i) {
            Item9 otherItem = this.compartment.getItem(i);
            if (otherItem != null && otherItem.stacksWith(item) && otherItem.getQuantity() != otherItem.getMaxQuantity()) {
               // Places the smaller of what remains and the room left in that stack: with 30 to
               // place and a stack holding 90 of 100, 10 go here and 20 remain.
               short quantityToPlace = MathUtil.toShortClamped(
                  Math.min(
                     quantityLeft,
                     MathUtil.toShortClamped(otherItem.getMaxQuantity() - otherItem.getQuantity())
                  )
               );
               // Each stack gets its own request, so an error on a later stack is returned after
               // the earlier requests were already sent.
               InventoryResult res = this.putItemInSlot(item, quantityToPlace, i);
               if (res != InventoryResult.NO_ERROR) {
                  return res;
               }

               quantityLeft = (short)(quantityLeft - quantityToPlace);
               if (quantityLeft == 0) {
                  return InventoryResult.NO_ERROR;
               }
            }
         }

         // The remainder goes to the first empty position in a single request; continuing the
         // example, a second stack at 95 of 100 takes 5 and the last 15 are placed here.
         byte emptySlot = this.compartment.findFirstEmptyIndex();
         return this.putItemInSlot(item, quantityLeft, emptySlot);
      }
   }

   private InventoryResult putItemInSlot(Item9 item, short quantity, byte slot) {
      // The request carries the index inside the holding Slot, not the compartment-wide position.
      byte idx = this.compartment.findIndexInSlot(slot);
      Slot otherSlot = this.compartment.findSlot(slot);
      if (!otherSlot.isEnabled()) {
         return InventoryResult.INVENTORY_ERROR;
      } else {
         ItemRequest itemRequest = new ItemRequest(item.getItemId(), quantity, idx);
         // The item must already be in this compartment; otherwise an error is returned and
         // nothing is sent.
         if (!this.compartment.contains(item)) {
            return InventoryResult.INVENTORY_ERROR;
         } else {
            this.handleItemAction(itemRequest, otherSlot);
            return InventoryResult.NO_ERROR;
         }
      }
   }

   @Override
   public InventoryResult createTrade(long itemRef, byte compartment) {
      // The source position is found from the item reference and the target from the compartment
      // argument, each then split into a Slot and an inner index.
      byte compatment = this.compartment.findSlotIndex(itemRef);
      Slot chest = this.compartment.findSlot(compatment);
      Slot slot = this.compartment.findSlot(compartment);
      byte slotPosition = this.compartment.findIndexInSlot(compatment);
      byte compartmentPosition = this.compartment.findIndexInSlot(compartment);
      // Within one Slot, dropping the item onto its own position is an error; any other target
      // sends a move action through handleItemAction with the target's inner index.
      if (chest == slot) {
         Item9 placedItem = this.compartment.getItem(compartment);
         if (placedItem != null && placedItem.getItemId() == itemRef) {
            return InventoryResult.INVENTORY_ERROR;
         }

         InventoryMoveItemAction act = new InventoryMoveItemAction(itemRef, compartmentPosition);
         this.handleItemAction(act, chest);
      } else {
         // Between two Slots, the packet carries the source and target template ids and both inner
         // positions, and it is sent directly instead of through handleItemAction.
         CharacterStatsPacket repositionAction = new CharacterStatsPacket();
         repositionAction.setTargetId(chest.getTemplate().id);
         repositionAction.setAmount(slot.getTemplate().id);
         repositionAction.setTypeA(slotPosition);
         repositionAction.setTypeB(compartmentPosition);
         ServerConnection packetSender = GameContext.getInstance().getPacketSender();
         packetSender.send(repositionAction);
      }

      return InventoryResult.NO_ERROR;
   }

   @Override
   public InventoryResult createOffer(long itemRef, short quantity, long kamas, byte retribution) {
      // The offer goes to the Slot holding the item, carrying the quantity and the two further
      // arguments, and NO_ERROR is returned in every case.
      byte compatment = this.compartment.findSlotIndex(itemRef);
      Slot chest = this.compartment.findSlot(compatment);
      DefaultEntity2 dropAction = new DefaultEntity2(itemRef, quantity, kamas, retribution);
      this.handleItemAction(dropAction, chest);
      return InventoryResult.NO_ERROR;
   }
}
