/*
 * Holds one record made of fixed numeric fields plus an ordered list of ItemRecord2 entries, and
 * converts it to and from a fixed binary layout in a ByteBuffer. write emits uid, slotCount, date,
 * kind, level, tier, rank and score, then a short entry count and each entry's own bytes. read
 * consumes them in the same order and rebuilds the record, so the two methods must change
 * together. byteSize adds a 50-byte fixed part to each entry's computeSize. Apart from the entry
 * list, only uid can change after construction.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 角色记录
 *
 * @see ItemRecord2
 */
public class CharacterRecord {
    private long uid;
    private final int slotCount;
    private final ConstructionTimeId date;
    private final MutableDuration kind;
    private final int level;
    private final int tier;
    private final int rank;
    private final long score;

    private final ArrayList<ItemRecord2> characters = new ArrayList<>();

    public CharacterRecord(long uid, int slotCount, ConstructionTimeId date, MutableDuration kind, int level, int tier, int rank, long score) {
        this.uid = uid;
        this.slotCount = slotCount;
        this.date = date;
        this.kind = kind;
        this.level = level;
        this.tier = tier;
        this.rank = rank;
        this.score = score;
    }

    public int getSlotCount() {
        return slotCount;
    }

    public ConstructionTimeId getDate() {
        return date;
    }

    public MutableDuration getKind() {
        return kind;
    }

    public int getLevel() {
        return level;
    }

    public int getTier() {
        return tier;
    }

    public int getRank() {
        return rank;
    }

    public long getScore() {
        return score;
    }

    // addCharacter 增加角色
    public void addCharacter(ItemRecord2 character) {
        characters.add(character);
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what write and byteSize
     * see.
     */
    public ArrayList<ItemRecord2> getCharacters() {
        return characters;
    }

    public void write(ByteBuffer buffer) {
        buffer.putLong(uid);
        buffer.putInt(slotCount);
        buffer.putLong(date.toLong());
        buffer.putLong(kind.toLong());
        buffer.putInt(level);
        buffer.putInt(tier);
        buffer.putInt(rank);
        buffer.putLong(score);

        // The count is cast to a short, so read restores the same count only for lists of at most
        // 32767 entries.
        buffer.putShort((short) characters.size());
        for (int i = 0; i < characters.size(); i++) {
            ItemRecord2 character = characters.get(i);
            character.writeTo(buffer);
        }
    }

    public static CharacterRecord read(ByteBuffer buffer) {
        // Each relative get advances the buffer's position past the field it reads, so records
        // written back to back can be read in sequence.
        long uid = buffer.getLong();
        int slotCount = buffer.getInt();
        long date = buffer.getLong();
        long kind = buffer.getLong();
        int level = buffer.getInt();
        int tier = buffer.getInt();
        int rank = buffer.getInt();
        long score = buffer.getLong();
        CharacterRecord record = new CharacterRecord(uid, slotCount, AuctionDate.fromLong(date), MutableDuration.fromLong(kind), level, tier, rank, score);
        short characterCount = buffer.getShort();
        for (int i = 0; i < characterCount; i++) {
            record.addCharacter(ItemRecord2.read(buffer));
        }
        return record;
    }

    public int byteSize() {
        int len = 0;
        for (int i = 0; i < characters.size(); i++) {
            ItemRecord2 character = characters.get(i);
            len += character.computeSize();
        }
        // The fixed part is four longs (32), four ints (16) and the short count (2), so a record
        // with no entries measures 50 bytes.
        return 8 + 4 + 8 + 8 + 4 + 4 + 4 + 8 + 2 + (len);
    }


    /**
     * 根据指定的 idx 获取其对应的角色记录
     *
     * @param idx idx
     * @return 角色记录
     */
    public @Nullable ItemRecord2 getCharacter(int idx) {
        // Only the upper bound is checked: an index at or past the size yields null, but a
        // negative index reaches ArrayList.get and throws IndexOutOfBoundsException.
        if (idx >= characters.size()) {
            return null;
        }
        return characters.get(idx);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("date=").append(date)
                .append(", score=").append(score)
                .append(", charactersCount=").append(characters.size());
        return sb.toString();
    }
}
