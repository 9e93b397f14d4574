/*
 * Exposes a guild building to field-name lookups. The building holds a base item made from a spell
 * template and an evolution built from a purse; the evolution also gets a mapped level-up entry
 * when a job tracker is given. getFieldValue maps each name to a value and computes canPay live
 * from the current UI's local player, character and owner rights. The building date is set later
 * through its setter and read back as a display date, or null until set.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class GuildBuilding extends BaseDataProvider {
    private static final Logger logger = Logger.getLogger(GuildBuilding.class);
    public static final String BASE_BUILDING = "baseBuilding";
    public static final String EVOLVED_BUILDING = "evolvedBuilding";
    public static final String CAN_BE_EVOLVED = "canBeEvolved";
    public static final String CAN_PAY = "canPay";
    public static final String GUILD_NAME = "guildName";
    public static final String BUILDING_DATE = "buildingDate";
    public static final String HAS_RIGHT_TO_PAY = "hasRightToPay";
    /**
     * Names only five fields; the canBeEvolved and hasRightToPay constants are not among them.
     */
    public static final String[] FIELD_NAMES = new String[]{"baseBuilding", "evolvedBuilding", "canPay", "guildName", "buildingDate"};
    private AuctionDate buildingDate;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    private long buildingId;
    private final ItemInstance baseBuilding;
    private final BuildingEvolution evolvedBuilding;

    public GuildBuilding(long buildingId, SpellTemplate spell, Ordered purse, FighterStatsTracker job) {
        // The shared setup runs first, then the id is stored.
        this(spell, purse, job);
        this.buildingId = buildingId;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    public GuildBuilding(SpellTemplate spell, Ordered purse, FighterStatsTracker job) {
        this.baseBuilding = ServerConfig.INSTANCE.createItem(spell);
        this.evolvedBuilding = new BuildingEvolution(purse);
        // With a null job, the evolution gets no entry and no mapper.
        if (job != null) {
            EntryMapper items = new EntryMapper(job);
            int levelUpCost = this.evolvedBuilding.getLevelUpCost();
            // Wraps the evolution's level-up cost in a LayeredEntry and maps it through the job's
            // EntryMapper. The same mapper is kept on the evolution.
            this.evolvedBuilding.setEntry(items.map(new LayeredEntry(0L, levelUpCost, 0, (short)-32768, (short)-32768)));
            this.evolvedBuilding.setMapper(items);
        }
    }

    @Override
    public Object getFieldValue(String name) {
        if (name.equals("baseBuilding")) {
            return this.baseBuilding;
        } else if (name.equals("evolvedBuilding")) {
            return this.evolvedBuilding;
        } else if (name.equals("canPay")) {
            UiState currentUi = GameContext.getInstance().getCurrentUi();
            Timer localPlayer = currentUi.getLocalPlayer();
            GuildMember character = localPlayer.getCharacter(currentUi.getId());
            // No character for the current UI id means the player cannot pay.
            if (character == null) {
                return false;
            } else {
                TargetableEntity owner = localPlayer.getOwner(character.getOwnerId());
                // True only when the owner exists, the evolution is both enabled and available,
                // and the owner holds the MANAGE_HAVEN_WORLD guild right.
                return owner == null ? false : this.evolvedBuilding.isEnabled() && this.evolvedBuilding.isAvailable() && owner.canEquip(GuildRight.MANAGE_HAVEN_WORLD);
            }
        } else if (name.equals("guildName")) {
            return "-";
        } else if (name.equals("buildingDate")) {
            return this.buildingDate == null ? null : this.buildingDate.getDisplayDate();
        } else {
            // Any name not matched above gives null.
            return null;
        }
    }

    public void setBuildingDate(AuctionDate buildingDate) {
        this.buildingDate = buildingDate;
    }

    public ItemInstance getBaseBuilding() {
        return this.baseBuilding;
    }

    public BuildingEvolution getEvolvedBuilding() {
        return this.evolvedBuilding;
    }

    @Nullable
    public long getBuildingId() {
        return this.buildingId;
    }
}
