/*
 * Turns a character's parts into one byte array and reads them back. A SerializationForm lists
 * which CharacterPartTypes go out and in what order, and getPart maps each type to a part object:
 * either one of the fixed parts held in this class or whatever a subclass getter returns,
 * NULL_INSTANCE by default. The output is the form's ordinal in one byte followed by each part's
 * own bytes back to back, with nothing from this class between them. Reading must therefore walk
 * the same form's parts in the same order, each consuming exactly what it wrote. The deserialize
 * variants read every part, one part, or a chosen set, and describe walks the same layout for
 * debugging.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Un sérialiseur de personnage. Les sous-classes fournissent les parts à
 * sérialiser en redéfinissant leurs accesseurs ; une part non fournie vaut
 * DefaultRendererBase.NULL_INSTANCE.
 */
public abstract class CharacterSerializer {
    /**
     * Static and shared by every subclass, so log lines from all serializers come out under the
     * CharacterSerializer logger.
     */
    protected final static Logger log = Logger.getLogger(CharacterSerializer.class);

    /**
     * The parts from here to currentMovementPath are created once per serializer and are final;
     * the getters hand out these same objects, so callers fill them in place before serializing,
     * and the deserialize methods write into them.
     */
    private final IdRecord idPart = new IdRecord();
    private final OwnerRecord identityPart = new OwnerRecord();
    private final NamePart namePart = new NamePart();
    private final BreedIdData breedPart = new BreedIdData();
    private final SexPart sexPart = new SexPart();
    private final WorldPosition positionPart = new WorldPosition();
    private final FightPart fightPart = new FightPart();
    private final FightCharacteristicsPart fightCharacteristicsPart = new FightCharacteristicsPart();
    /**
     * Two separate containers of the same type: getPart maps WORLD_PROPERTIES to this one and
     * FIGHT_PROPERTIES to the next, so each form decides which set travels.
     */
    private final OptionalPropertiesContainer worldProperties = new OptionalPropertiesContainer();
    private final OptionalPropertiesContainer fightProperties = new OptionalPropertiesContainer();
    private final ControlledByAiPart controlledByAi = new ControlledByAiPart();
    private final MovementPathPart currentMovementPath = new MovementPathPart();
    /** Form id read by the last deserialize; -1 before any. */
    private int version = -1;
    
    /**
     * Resets only the parts held in this class's own fields; parts supplied by subclass getters
     * and the version field are left untouched by this method.
     */
    public void clear() {
        this.idPart.clear();
        this.identityPart.clear();
        this.namePart.clear();
        this.breedPart.clear();
        this.sexPart.clear();
        this.positionPart.clear();
        this.fightPart.clear();
        this.fightCharacteristicsPart.clear();
        this.worldProperties.clear();
        this.fightProperties.clear();
        this.controlledByAi.clear();
        this.currentMovementPath.clear();
    }
    
    /**
     * The form id (first byte) of the bytes the last deserialize read, -1 before any: the only
     * version mark the bytes carry.
     */
    public int getVersion() {
        return this.version;
    }

    /**
     * Logs bytes that could not be read, with their version, as hex.
     */
    public void logFailure(final int version, final byte[] bytes) {
        // Each byte is masked to 0..255 before formatting, so a byte of -1 prints as FF rather
        // than a sign-extended value; a null array logs as zero bytes with an empty hex string.
        final StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (final byte b : bytes) {
                hex.append(String.format("%02X", b & 0xFF));
            }
        }
        // Uses the version argument exactly as passed; it does not consult the version field.
        log.error("Echec de d\u00e9s\u00e9rialisation (version " + version + ", " + (bytes == null ? 0 : bytes.length) + " octets) : " + hex);
    }

    public final NamePart getName() {
        return this.namePart;
    }
    
    public final OwnerRecord getIdentity() {
        return this.identityPart;
    }
    
    public final IdRecord getId() {
        return this.idPart;
    }
    
    public final BreedIdData getBreed() {
        return this.breedPart;
    }
    
    /**
     * Unlike the other fixed-part getters this one is not final, so a subclass may return a
     * different SexPart, and getPart(SEX) then hands out that override instead of the field.
     */
    public SexPart getSex() {
        return this.sexPart;
    }
    
    public final WorldPosition getPosition() {
        return this.positionPart;
    }
    
    public final FightPart getFight() {
        return this.fightPart;
    }
    
    public final FightCharacteristicsPart getFightCharacteristics() {
        return this.fightCharacteristicsPart;
    }
    
    public final MovementPathPart getCurrentMovementPath() {
        return this.currentMovementPath;
    }
    
    public final OptionalPropertiesContainer getWorldProperties() {
        return this.worldProperties;
    }
    
    public final OptionalPropertiesContainer getFightProperties() {
        return this.fightProperties;
    }
    
    public final ControlledByAiPart getControlledByAi() {
        return this.controlledByAi;
    }
    
    /**
     * Renvoie la part correspondant au type partType, ou null si le type est inconnu.
     */
    final DefaultRendererBase getPart(CharacterPartType partType) {
        // Each case calls the getter rather than the field, so subclass overrides decide which
        // object is read or written. A type not listed falls out of the switch to null, which
        // serializeForm and the deserialize methods log and skip and describe turns into an error
        // string. A null partType makes the enum switch throw NullPointerException.
        switch (partType) {
            case ACCOUNT_INFORMATION:
                return getAccountInformation();
            case ACCOUNT_INFORMATION_REMOTE:
                return getAccountInformationRemote();
            case APPEARANCE:
                return getAppearance();
            case BAGS:
                return getBags();
            case BREED:
                return getBreed();
            case SEX:
                return getSex();
            case BREED_SPECIFIC:
                return getBreedSpecific();
            case CHALLENGES:
                return getChallenges();
            case CITIZEN_POINT:
                return getCitizenPoint();
            case PASSEPORT_INFO:
                return getPassportInfo();
            case CONTROLLED_BY_AI:
                return getControlledByAi();
            case CRAFT:
                return getCraft();
            case CREATION_DATA:
                return getCreationData();
            case CURRENT_MOVEMENT_PATH:
                return getCurrentMovementPath();
            case DIMENSIONAL_BAG_FOR_SAVE:
                return getDimensionalBagForSave();
            case DIMENSIONAL_BAG_FOR_LOCAL_CLIENT:
                return getDimensionalBagForLocalClient();
            case EQUIPMENT_APPEARANCE:
                return getEquipmentAppearance();
            case EQUIPMENT_INVENTORY:
                return getEquipmentInventory();
            case FIGHT:
                return getFight();
            case FIGHT_PROPERTIES:
                return getFightProperties();
            case FIGHT_CHARACTERISTICS:
                return getFightCharacteristics();
            case GAME_SERVER:
                return getGameServer();
            case GIFT_TOKEN_ACCOUNT_INVENTORY:
                return getGiftTokenAccountInventory();
            case GROUP:
                return getGroup();
            case GUILD_ID:
                return getGuildId();
            case GUILD_REMOTE_INFO:
                return getGuildRemoteInfo();
            case GUILD_LOCAL_INFO:
                return getGuildLocalInfo();
            case GUILD_INFO_FOR_GAME:
                return getGuildInfoForGame();
            case NATION_STORAGE:
                return getNationStorage();
            case NATION_SYNCHRO:
                return getNationSynchro();
            case NATION_ID:
                return getNationId();
            case NATION_PVP:
                return getNationPvp();
            case NATION_PVP_MONEY:
                return getNationPvpMoney();
            case CHARACTER_LIST_NATION_ID:
                return getCharacterListNationId();
            case SOCIAL_STATES:
                return getSocialStates();
            case TEMPLATE:
                return getTemplate();
            case COLLECT:
                return getCollect();
            case HP:
                return getHp();
            case ID:
                return getId();
            case IDENTITY:
                return getIdentity();
            case NAME:
                return getName();
            case OCCUPATION:
                return getOccupation();
            case POSITION:
                return getPosition();
            case PREVIOUS_POSITION:
                return getPreviousPosition();
            case PRIVATE_CHARACTERISTICS:
                return getPrivateCharacteristics();
            case PUBLIC_CHARACTERISTICS:
                return getPublicCharacteristics();
            case RESPAWN_POINT:
                return getRespawnPoint();
            case RUNNING_EFFECTS:
                return getRunningEffects();
            case RUNNING_EFFECTS_FOR_SAVE:
                return getRunningEffectsForSave();
            case RUNNING_EFFECTS_FOR_GAME_TO_GAME:
                return getRunningEffectsForGameToGame();
            case SCENARIO_MANAGER:
                return getScenarioManager();
            case SHORTCUT_INVENTORIES:
                return getShortcutInventories();
            case EMOTE_INVENTORY:
                return getEmoteInventory();
            case LANDMARK_INVENTORY:
                return getLandmarkInventory();
            case DISCOVERED_ITEMS:
                return getDiscoveredItems();
            case SKILL_INVENTORY:
                return getSkillInventory();
            case APTITUDE_INVENTORY:
                return getAptitudeInventory();
            case APTITUDE_BONUS_INVENTORY:
                return getAptitudeBonusInventory();
            case SPELL_INVENTORY:
                return getSpellInventory();
            case TITLES:
                return getTitles();
            case WORLD_PROPERTIES:
                return getWorldProperties();
            case XP:
                return getXp();
            case XP_CHARACTERISTICS:
                return getXpCharacteristics();
            case PET:
                return getPet();
            case ACHIEVEMENTS:
                return getAchievements();
            case STATISTICS_FOR_WORLD_SERVER:
                return getStatisticsForWorldServer();
            case DIMENSIONAL_BAG_VIEWS_INVENTORY:
                return getDimensionalBagViewsInventory();
            case INVENTORIES:
                return getInventories();
            case LOCK_STORAGE:
                return getLockStorage();
            case LOCK_TO_CLIENT:
                return getLockToClient();
            case PERSONAL_EFFECTS:
                return getPersonalEffects();
            case ANTI_ADDICTION:
                return getAntiAddiction();
            case COMPANION_CONTROLLER_ID:
                return getCompanionControllerId();
            case VISIBILITY:
                return getVisibility();
        }
        return null;
    }
    
    /**
     * Sérialise le personnage avec la forme donnée
     * 
     * @param form
     *            une forme de sérialisation
     * @return un byte[] correspondant aux données sérialisées
     */
    public final byte[] serializeForm(SerializationForm form) {
        // Starts at 1 to reserve the leading form byte. The first pass runs each part's
        // beforeSerialize and only then adds its size, so the size reflects whatever the callback
        // changed; a callback that throws is logged and the part is still sized and written.
        // Example: a form whose two parts report sizes 4 and 8 gives a 13-byte buffer.
        int position = 1;
        for(CharacterPartType partType: form.getParts()) {
            // getPart is called again in the second loop instead of being kept; the final fields
            // here give the same object both times, and an overriding getter has to return an
            // object of the same size on both calls for the buffer to fit.
            DefaultRendererBase part = getPart(partType);
            if(part != null) {
                try {
                    part.getPlaceholder().beforeSerialize();
                } catch(Exception e) {
                    log.error("Exception lors du callback de s\u00e9rialisation de la part "+partType+" : ", e);
                }
                position += part.size();
            } else {
                log.error("Erreur lors de la r\u00e9cup\u00e9ration de la CharacterSerializedPart correspondant \u00e0 "+partType+" de la forme "+form);
            }
        }
        
        // The capacity is fixed at the summed sizes, so for every part write must put exactly as
        // many bytes as size reported.
        ByteBuffer buf = ByteBuffer.allocate(position);
        // The ordinal is cut to one byte and the readers mask it back with 0xFF, so ordinals up to
        // 255 round-trip: 200 is stored as -56 and read as 200.
        buf.put((byte) form.ordinal()); // On sérialise le type de format
        for(CharacterPartType partType: form.getParts()) {
            DefaultRendererBase part = getPart(partType);
            // Parts that were null in the first pass are skipped here too, keeping the written
            // bytes in step with the computed size; a failed write is only logged and the array is
            // still returned.
            if(part != null) {
                if(!part.write(buf)) {
                    log.error("Erreur lors de la s\u00e9rialisation de la part "+partType+" de la forme "+form);
                }
            }
        }
        // The backing array is exactly position bytes long, since allocate set its capacity to
        // that sum.
        return buf.array();
    }
    
    /**
     * désérialise d'un seul coup un tableau de byte en propriétés de (this)
     * 
     * @param bytes
     *            le tableau de byte à désérialiser
     */
    public final void deserialize(byte[] bytes) {
        // No length check comes first: an empty array makes ByteBuffer.get throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int type = buffer.get() & 0xFF; // Valeur non-signée
        // Recorded before the form is checked, so getVersion returns the raw id even when it is
        // rejected. After masking the value is 0..255, so only the upper bound can fail, for
        // example an id of 250 when fewer forms exist.
        this.version = type;
        if(type >= 0 && type < SerializationForm.values().length) {
            SerializationForm form = SerializationForm.values()[type];
            // Parts are read in the form's order from one shared buffer, each starting where the
            // previous stopped; afterDeserialize runs right after its own part is read and before
            // later parts, and a throwing callback is logged without stopping the loop.
            for(CharacterPartType partType: form.getParts()) {
                DefaultRendererBase part = getPart(partType);
                if(part != null) {
                    // read advances the buffer by however much this part consumes; no per-part
                    // length is stored to realign on, and a null part is skipped without advancing
                    // the buffer at all.
                    part.read(buffer);
                    try {
                        part.getPlaceholder().afterDeserialize();
                    } catch(Exception e) {
                        log.error("Exception lors du callback de d\u00e9s\u00e9rialisation de la part "+partType+": ", e);
                    }
                } else {
                    log.error("Impossible de trouver la CharacterPart correspondant \u00e0 "+partType);
                }
            }
        } else {
            log.error("Num\u00e9ro de part invalide : "+type);
        }
    }
    
    /**
     * désérialise une partie du tableau de byte donné dans les propriétés de
     * (this)
     * 
     * @param partType
     *            la partie du tableau de byte à désérialiser
     * @param bytes
     *            le tableau de byte
     */
    public final void deserializePart(DefaultRendererBase partType, byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int type = buffer.get() & 0xFF;
        
        // Same form-byte handling as deserialize, but the version field is not updated here.
        if(type >= 0 && type < SerializationForm.values().length) {
            SerializationForm form = SerializationForm.values()[type];
            
            try {
                // Walks the form's parts in order up to the wanted one, because the bytes carry no
                // offsets: each earlier part is read into a fresh instance of its class only to
                // advance the buffer, leaving this serializer's parts as they were. If the wanted
                // part is not in the form, every part goes to throwaways and nothing here changes.
                for(CharacterPartType currentType: form.getParts()) {
                    DefaultRendererBase part = getPart(currentType);
                    if(part != null) {
                        // Matched by identity, so partType must be the very object a getter
                        // returns, such as getName(); parts still at the shared NULL_INSTANCE are
                        // all that one object.
                        if(part == partType) {
                            part.read(buffer);
                            try {
                                part.getPlaceholder().afterDeserialize();
                                // Returns only when the callback succeeds; if it throws, the error
                                // is logged and the loop carries on through the remaining parts.
                                return;
                            } catch(Exception e) {
                                log.error("Exception lors du callback de d\u00e9s\u00e9rialisation de la part "+currentType, e);
                            }
                        } else {
                            // newInstance needs an accessible no-argument constructor; if it
                            // fails, the exception is caught outside the loop, so the whole call
                            // ends there and a wanted part further on is never read.
                            part.getClass().newInstance().read(buffer);
                        }
                    } else {
                        log.error("Impossible de trouver la CharacterPart correspondant \u00e0 "+currentType);
                    }
                }
            } catch(InstantiationException e) {
                log.error(e);
            } catch(IllegalAccessException e) {
                log.error(e);
            }
        } else {
            log.error("Num\u00e9ro de part invalide : "+type);
        }
    }
    
    /**
     * désérialise les parties données du tableau de byte et des propriétés de
     * (this)
     * 
     * @param partSet
     *            un ensemble de partie de tableau de byte à désérialiser
     * @param bytes
     *            le tableau de byte de (this)
     */
    public final void deserializeParts(Set<DefaultRendererBase> partSet, byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Same form-byte handling as deserialize, and like deserializePart it leaves the version
        // field unchanged.
        int type = buffer.get() & 0xFF;
        if(type >= 0 && type < SerializationForm.values().length) {
            SerializationForm form = SerializationForm.values()[type];
            
            try {
                for(CharacterPartType curPartType: form.getParts()) {
                    DefaultRendererBase part = getPart(curPartType);
                    if(part != null) {
                        // remove both tests membership and consumes the entry, so the caller's set
                        // is changed: on return it holds the requested parts that were not read.
                        // Matching goes through the set's own equality on the objects the getters
                        // return.
                        if(partSet.remove(part)) {
                            part.read(buffer);
                            try {
                                part.getPlaceholder().afterDeserialize();
                                // Stops once every requested part has been read, leaving the rest
                                // of the buffer unread; the check sits inside the try, so a part
                                // whose callback throws never triggers the stop. Example: form
                                // parts A, B, C with the set {B} reads A into a throwaway, B into
                                // this serializer, then breaks before C.
                                if(partSet.isEmpty()) {
                                    break;
                                }
                            } catch(Exception e) {
                                log.error("Exception lors du callback de d\u00e9s\u00e9rialisation de la part "+curPartType, e);
                            }
                        } else {
                            // Parts not requested are read into a fresh instance of their class so
                            // the buffer moves past them while this serializer's own part keeps
                            // its state.
                            part.getClass().newInstance().read(buffer);
                        }
                    } else {
                        log.error("Impossible de trouver la CharacterPart correspondant \u00e0 "+curPartType);
                    }
                }
            } catch(InstantiationException e) {
                log.error(e);
            } catch(IllegalAccessException e) {
                log.error(e);
            }
        } else {
            log.error("Num\u00e9ro de part invalide : "+type);
        }
    }
    
    
    // ---------------------------------------------------------------------------------------
    // -------------- Accès aux différentes *Part de la sérialisation ------------------------
    // ---------------------------------------------------------------------------------------
    /**
     * Accès aux informations d'apparence
     */
    public DefaultRendererBase getAppearance() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getEquipmentInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPublicCharacteristics() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPrivateCharacteristics() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getScenarioManager() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getSkillInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAptitudeInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAptitudeBonusInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getBreedSpecific() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCitizenPoint() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPassportInfo() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getBags() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getRespawnPoint() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getEmoteInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getLandmarkInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getDiscoveredItems() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getShortcutInventories() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getDimensionalBagForSave() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getDimensionalBagForLocalClient() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getRunningEffects() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCraft() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getRunningEffectsForSave() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getRunningEffectsForGameToGame() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getSpellInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getHp() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getXp() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getXpCharacteristics() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getEquipmentAppearance() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAccountInformation() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAccountInformationRemote() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGameServer() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getChallenges() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCreationData() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGroup() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getTemplate() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCollect() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCompanionControllerId() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getVisibility() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getTitles() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getOccupation() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPreviousPosition() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGiftTokenAccountInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGuildMembership() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGuildId() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGuildRemoteInfo() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGuildLocalInfo() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getGuildInfoForGame() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getNationStorage() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getNationSynchro() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getNationId() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getNationPvp() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getNationPvpMoney() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getCharacterListNationId() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getSocialStates() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPet() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAchievements() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getLockStorage() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getLockToClient() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getPersonalEffects() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getStatisticsForWorldServer() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getDimensionalBagViewsInventory() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getInventories() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    public DefaultRendererBase getAntiAddiction() {
        return DefaultRendererBase.NULL_INSTANCE;
    }
    
    
    public byte[] serializeForPropertiesUpdate(boolean withFights) {
        return withFights ? serializeForm(SerializationForm.FOR_PROPERTIES_UPDATE_WITH_FIGHT) : serializeForm(SerializationForm.FOR_PROPERTIES_UPDATE_WITHOUT_FIGHT);
    }
    
    public byte[] serializeCharacterPosition() {
        return serializeForm(SerializationForm.FOR_CHARACTER_POSITION_INFORMATION);
    }
    
    public byte[] serializeRemoteCharacter() {
        return serializeForm(SerializationForm.FOR_REMOTE_CHARACTER_INFORMATION);
    }
    
    public byte[] serializeRemoteUpdateCharacter() {
        return serializeForm(SerializationForm.FOR_REMOTE_UPDATE_CHARACTER_INFORMATION);
    }
    
    public byte[] serializeCharacterCreation() {
        return serializeForm(SerializationForm.FOR_CHARACTER_CREATION_INFORMATION);
    }
    
    public byte[] serialize() {
        return serializeForm(SerializationForm.TOTAL);
    }
    
    public byte[] serializeFighterData() {
        return serializeForm(SerializationForm.FIGHTER_DATAS);
    }
    
    public final byte[] serializeInventories() {
        return serializeForm(SerializationForm.INVENTORIES);
    }
    
    public final byte[] serializeAccountInformationUpdate() {
        return serializeForm(SerializationForm.FOR_ACCOUNT_INFORMATION_UPDATE);
    }
    
    public final byte[] serializeAntiAddiction() {
        return serializeForm(SerializationForm.FOR_ANTI_ADDICTION);
    }
    
    public final byte[] serializeAptitudeBonusInventory() {
        return serializeForm(SerializationForm.APTITUDE_BONUS_INVENTORY);
    }
    
    public final byte[] serializeRemoteAccountInformationUpdate() {
        return serializeForm(SerializationForm.FOR_REMOTE_ACCOUNT_INFORMATION_UPDATE);
    }
    
    public final byte[] serializeRemotePetUpdate() {
        return serializeForm(SerializationForm.FOR_REMOTE_PET_UPDATE);
    }
    
    public final byte[] serializeDiscoveredItemsUpdate() {
        return serializeForm(SerializationForm.FOR_DISCOVERED_ITEMS_UPDATE);
    }
    
    public byte[] serializeCharacterList() {
        return serializeForm(SerializationForm.FOR_CHARACTER_LIST);
    }
    
    public byte[] serializeLocalCharacter() {
        return serializeForm(SerializationForm.FOR_LOCAL_CHARACTER_INFORMATION);
    }
    
    public byte[] serializeGameToGameExchange() {
        return serializeForm(SerializationForm.FOR_GAME_TO_GAME_SERVER_EXCHANGE);
    }
    
    public byte[] serializeWorldToGameExchange() {
        return serializeForm(SerializationForm.FOR_WORLD_TO_GAME_SERVER_EXCHANGE);
    }
    
    public byte[] serializeWorldToGlobalExchange() {
        return serializeForm(SerializationForm.FOR_WORLD_TO_GLOBAL_EXCHANGE);
    }
    
    public byte[] serializeGlobalToGameExchange() {
        return serializeForm(SerializationForm.FOR_GLOBAL_TO_GAME_SERVER_EXCHANGE);
    }
    
    public byte[] serializeNationPvpUpdate() {
        return serializeForm(SerializationForm.FOR_NATION_PVP_UPDATE);
    }
    
    public byte[] serializeGlobalToLocalCharacter() {
        return serializeForm(SerializationForm.FOR_GLOBAL_TO_LOCAL_CHARACTER);
    }
    
    public byte[] serializeGlobalToWorldExchange() {
        return serializeForm(SerializationForm.FOR_GLOBAL_TO_WORLD_EXCHANGE);
    }
    
    public byte[] serializeAiServerInformation() {
        return serializeForm(SerializationForm.FOR_AI_SERVER_INFORMATION);
    }
    
    public byte[] serializePersonalEffects() {
        return serializeForm(SerializationForm.FOR_PERSONAL_EFFECTS);
    }
    /**
     * Décrit le tableau de bytes donné pour le debug
     * 
     * @param bytes
     *            les données sérialisées
     * @return la description des parts et de leurs octets
     */
    public String describe(byte[] bytes) {
        // Builds a one-line summary: class name, total byte count, form, then each part's type
        // with the hex of the bytes it consumed.
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(getClass().getSimpleName()).append(" ");
        sb.append("serialization=").append(bytes.length).append(" byte(s) ");
        sb.append("in ");
        
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int type = buffer.get() & 0xFF;
        // Same 0..255 masking as deserialize, so only ids at or past the number of forms reach the
        // error string below.
        if(type >= 0 && type < SerializationForm.values().length) {
            SerializationForm form = SerializationForm.values()[type];
            sb.append(form).append(", ");
            sb.append("parts=");
            for(CharacterPartType partType: form.getParts()) {
                DefaultRendererBase part = getPart(partType);
                if(part != null) {
                    sb.append("{")
                            .append(partType)
                            .append(" ");
                    // part.read fills the part this serializer holds, so describing bytes also
                    // loads them into this serializer as deserialize would, though without
                    // afterDeserialize and without setting version.
                    int start = buffer.position();
                    part.read(buffer);
                    // Prints exactly the bytes this part consumed, in 4-byte groups split by dots
                    // with no dot after the last byte: six bytes 0A 0B 0C 0D 0E 0F print as
                    // 0a0b0c0d.0e0f. The buffer wraps the whole array, so buffer positions index
                    // bytes directly.
                    for(int i = start; i < buffer.position(); i++) {
                        sb.append(String.format("%02x", bytes[i]));
                        if(((i-start) % 4) == 3 && i < buffer.position()-1) {
                            sb.append(".");
                        }
                    }
                    sb.append("} ");
                } else {
                    // A missing part ends the description, since without it the following bytes
                    // cannot be assigned to parts; only an error string naming the type is
                    // returned.
                    return "[ERROR: no character part for " + partType + "]";
                }
            }
            sb.append("] ");
            // Bytes after the last part of the form; a non-zero count shows bytes that no part of
            // this form consumed.
            sb.append(buffer.remaining()).append(" byte(s) left.");
            return sb.toString();
        } else {
            return "[ERROR: invalid serialization type: " + type + "]";
        }
    }
}
