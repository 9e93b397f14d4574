/*
 * Converts fight records, fight actions, timeline entries and guild members to and from binary
 * layouts made of fixed-width numbers and length-prefixed strings (a 4-byte length, then the
 * StringCodec bytes). Decoders read from the buffer's current position, so fields must be read in
 * exactly the order they were written. decodeFight creates a MutableFight and fills it through
 * readFightInto. readFightInto reads the header fields, then three counted lists whose elements
 * come from decodeAction, decodeFighter and decodeTimelineEntry.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * This class is responsible for serializing and deserializing
 * the custom fight.
 *
 * The serialisation and deserialisation methods are symetrical.
 */
public final class DataSerializer {
    private DataSerializer() {
    }

    /**
     * Reads a 4-byte length, then that many bytes. A negative length, or one larger than
     * remaining(), throws BufferUnderflowException before any array is allocated. For example,
     * length 5 with 3 bytes left fails, while length 0 returns an empty array.
     */
    private static byte[] readLengthPrefixedBytes(ByteBuffer buffer) {
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * Encodes a fight instance into a byte array.
     */
    public static byte[] encodeFight(Companion fight) {
        // Header order is an 8-byte id, a 2-byte level, an 8-byte max experience and a 4-byte
        // stage, then three length-prefixed strings, five 4-byte ints and the counted sections.
        ByteArrayBuilder writer = new ByteArrayBuilder();

        writer.putLong(fight.getId());
        writer.putShort(fight.getLevel());
        writer.putLong(fight.getMaxExperience());
        writer.putInt(fight.getStage());
        byte[] nameBytes = StringCodec.toBytes(fight.getName());
        writer.putInt(nameBytes.length);
        writer.putBytes(nameBytes);
        byte[] descriptionBytes = StringCodec.toBytes(fight.getDescription());
        writer.putInt(descriptionBytes.length);
        writer.putBytes(descriptionBytes);
        byte[] messageBytes = StringCodec.toBytes(fight.getMessage());
        writer.putInt(messageBytes.length);
        writer.putBytes(messageBytes);
        writer.putInt(fight.getRank());
        writer.putInt(fight.getAge());
        writer.putInt(fight.getHealth());
        writer.putInt(fight.getMaxHealth());
        writer.putInt(fight.getEnergy());
        // The item count goes in before the items, which SectionWriterOne appends to the same
        // builder.
        writer.putInt(fight.getItemCount());
        fight.addAllItems(new SectionWriterOne(writer));
        // Skill records are gathered into a list first, because their number has to be written
        // before their bytes.
        ArrayList<byte[]> skills = new ArrayList<>();
        fight.addAllSkills(new FighterCollector(skills, fight));
        writer.putInt(skills.size());

        for (int i = 0; i < skills.size(); i++) {
            writer.putBytes(skills.get(i));
        }

        // The slot count comes next, then the slots through ForwardingListener3; toArray returns
        // everything written so far.
        writer.putInt(fight.getSlotCount());
        fight.addAllSlots(new ForwardingListener3(writer));

        return writer.toArray();
    }

    /**
     * Decodes encoded fight data into a fight instance.
     */
    public static Companion decodeFight(ByteBuffer buffer) {
        MutableFight fight = new MutableFight();

        readFightInto(buffer, fight);

        return fight;
    }

    /**
     * Decodes encoded fight information into an active fight instance.
     */
    public static void readFightInto(ByteBuffer buffer, Companion fight) {
        // The cast throws ClassCastException unless the given fight is a MutableFight.
        MutableFight activeFight = (MutableFight) fight;

        // Widths are long, short, long, int. Each get advances the position and throws
        // BufferUnderflowException when too few bytes remain.
        activeFight.setId(buffer.getLong());
        activeFight.setLevel(buffer.getShort());
        activeFight.setMaxExperience(buffer.getLong());
        activeFight.setStage(buffer.getInt());
        byte[] nameBytes = readLengthPrefixedBytes(buffer);
        activeFight.setName(StringCodec.fromBytes(nameBytes));
        byte[] descriptionBytes = readLengthPrefixedBytes(buffer);
        activeFight.setDescription(StringCodec.fromBytes(descriptionBytes));
        byte[] messageBytes = readLengthPrefixedBytes(buffer);
        activeFight.setMessage(StringCodec.fromBytes(messageBytes));
        activeFight.setRank(buffer.getInt());
        activeFight.setAge(buffer.getInt());
        activeFight.setHealth(buffer.getInt());
        activeFight.setMaxHealth(buffer.getInt());
        activeFight.setEnergy(buffer.getInt());

        // Each section is a 4-byte count followed by that many records decoded back to back. A
        // count of zero or less reads nothing further.
        int timelineSize = buffer.getInt();

        for (int i = 0; i < timelineSize; i++)
            activeFight.addAction(decodeAction(buffer));

        int itemSize = buffer.getInt();

        for (int i = 0; i < itemSize; i++)
            activeFight.addFighter(decodeFighter(buffer));

        int fightSize = buffer.getInt();

        for (int i = 0; i < fightSize; i++)
            activeFight.addTimelineEntry(decodeTimelineEntry(buffer));
    }

    /**
     * Encodes a fight action into a byte array.
     */
    public static byte[] encodeAction(FightAction action) {
        byte[] nameBytes = StringCodec.toBytes(action.getName());
        // Capacity is 22 plus the name length (8 id, 4 length, name, 8 value, 2 type). A 5-byte
        // name gives 27 bytes, which the puts fill exactly, so array() returns the whole record.
        ByteBuffer temporaryBuffer = ByteBuffer.allocate(8 + 4 + nameBytes.length + 8 + 2);

        temporaryBuffer.putLong(action.getId());
        temporaryBuffer.putInt(nameBytes.length);
        temporaryBuffer.put(nameBytes);
        temporaryBuffer.putLong(action.getValue());
        temporaryBuffer.putShort(action.getType());

        return temporaryBuffer.array();
    }

    /**
     * Decodes encoded fight action information into a fight action.
     */
    public static FightAction decodeAction(ByteBuffer buffer) {
        // The id comes first and goes to the constructor; the remaining fields follow in
        // encodeAction's order.
        MutableAction action = new MutableAction(buffer.getLong());

        byte[] nameBytes = readLengthPrefixedBytes(buffer);
        action.setName(StringCodec.fromBytes(nameBytes));
        action.setValue(buffer.getLong());
        action.setType(buffer.getShort());

        return action;
    }

    public static byte[] encodeTimelineEntry(TargetSelector item) {
        // 20 bytes: the 4-byte range, then the second area, then the first area, each area as a
        // long from toLong.
        ByteBuffer buffer = ByteBuffer.allocate(4 + 8 + 8);

        buffer.putInt(item.getRange());
        buffer.putLong(item.getSecondArea().toLong());
        buffer.putLong(item.getFirstArea().toLong());

        return buffer.array();
    }

    public static TargetSelector decodeTimelineEntry(ByteBuffer buffer) {
        // Reads in the written order, second area before first, then builds the entry with each
        // long turned back through AuctionDate.fromLong.
        int range = buffer.getInt();
        long secondArea = buffer.getLong();
        long firstArea = buffer.getLong();

        return new TimelineEntryBuilder()
                .withRange(range)
                .withFirstArea(AuctionDate.fromLong(firstArea))
                .withSecondArea(AuctionDate.fromLong(secondArea))
                .build();
    }

    /**
     * Encodes a fighter instance into a byte array.
     */
    public static byte[] encodeFighter(GuildMember member) {
        byte[] nameBytes = StringCodec.toBytes(member.getName());
        // Capacity adds up to 41 plus the name length, so a 10-byte name gives 51 bytes, filled
        // exactly by the puts below.
        ByteBuffer buffer = ByteBuffer.allocate(8 + 4 + 8 + 8 + 1 + 1 + 1 + 2 + 4 + 4 + nameBytes.length);

        buffer.putLong(member.getId());
        buffer.putInt(member.getGuildPoints());
        buffer.putLong(member.getRank());
        buffer.putLong(member.getXp());
        buffer.put(member.isConnected() ? (byte) 1 : (byte) 0);
        buffer.put(member.getSmiley());
        buffer.put(member.getSex());
        buffer.putShort(member.getBreedId());
        buffer.putInt(member.getStage());
        buffer.putInt(nameBytes.length);
        buffer.put(nameBytes);

        return buffer.array();
    }

    /**
     * Deserializes a fighter from binary data.
     */
    public static GuildMember decodeFighter(ByteBuffer buffer) {
        GuildMemberModel member = new GuildMemberModel(buffer.getLong());

        member.setGuildPoints(buffer.getInt());
        member.setRank(buffer.getLong());
        member.setXp(buffer.getLong());
        // Only a byte equal to 1 reads as connected; any other value reads as false.
        member.setConnected(buffer.get() == (byte) 1);
        member.setSmiley(buffer.get());
        member.setSex(buffer.get());
        member.setBreedId(buffer.getShort());
        // The 4-byte int after the breed id is stored as the nation id. The length-prefixed name
        // comes last, as in encodeFighter.
        member.setNationId(buffer.getInt());

        byte[] nameBytes = readLengthPrefixedBytes(buffer);
        member.setName(StringCodec.fromBytes(nameBytes));

        return member;
    }
}
