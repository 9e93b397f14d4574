package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * A guild written by DataSerializer.encodeFight and read back by decodeFight: scalar fields, ranks,
 * members and bonuses in their written order.
 */
class ItemsGuildSerializerTest {

    /**
     * Sets every scalar field plus one rank, one member and one timeline entry, so each section of
     * the written order is covered.
     */
    private static MutableFight guild() {
        final MutableFight guild = new MutableFight();
        guild.setId(77L);
        guild.setLevel((short) 4);
        guild.setMaxExperience(123456789L);
        guild.setStage(3);
        guild.setName("Les Bouftous");
        // An empty description must come back as "" and not as null.
        guild.setDescription("");
        guild.setMessage("Bienvenue");
        guild.setRank(2);
        guild.setAge(40);
        guild.setHealth(90);
        guild.setMaxHealth(100);
        guild.setEnergy(12);
        // Rank id 5 is the rank that the member below points to.
        final MutableAction rank = new MutableAction(5L);
        rank.setName("Tresorier");
        rank.setValue(0x0F0FL);
        rank.setType((short) 2);
        guild.addAction(rank);
        final GuildMemberModel member = new GuildMemberModel(901L);
        member.setName("Ana");
        member.setGuildPoints(250);
        member.setRank(5L);
        member.setXp(4000L);
        member.setConnected(true);
        member.setSmiley((byte) 1);
        member.setSex((byte) 1);
        member.setBreedId((short) 9);
        member.setNationId(31);
        guild.addFighter(member);
        // The timeline entry is found again by its range, 44, through getSlot.
        guild.addTimelineEntry(new TimelineEntryBuilder()
                .withRange(44)
                .withFirstArea(AuctionDate.fromLong(1000L))
                .withSecondArea(AuctionDate.fromLong(2000L))
                .build());
        return guild;
    }

    @Test
    void guildSurvivesTheRoundTrip() {
        final Companion read = DataSerializer.decodeFight(ByteBuffer.wrap(DataSerializer.encodeFight(guild())));

        assertEquals(77L, read.getId());
        assertEquals(4, read.getLevel());
        assertEquals(123456789L, read.getMaxExperience());
        assertEquals(3, read.getStage());
        assertEquals("Les Bouftous", read.getName());
        assertEquals("", read.getDescription());
        assertEquals("Bienvenue", read.getMessage());
        assertEquals(2, read.getRank());
        assertEquals(40, read.getAge());
        assertEquals(90, read.getHealth());
        assertEquals(100, read.getMaxHealth());
        assertEquals(12, read.getEnergy());

        // Ranks come back as FightAction and are looked up by the id 5.
        final FightAction rank = read.getItemById(5L);
        assertEquals("Tresorier", rank.getName());
        assertEquals(0x0F0FL, rank.getValue());
        assertEquals(2, rank.getType());

        final GuildMember member = read.getSkillById(901L);
        assertEquals("Ana", member.getName());
        assertEquals(250, member.getGuildPoints());
        assertEquals(4000L, member.getXp());
        assertEquals(31, member.getNationId());

        final TargetSelector bonus = read.getSlot(44);
        assertEquals(1000L, bonus.getFirstArea().toLong());
        assertEquals(2000L, bonus.getSecondArea().toLong());
    }

    @Test
    void corruptStringLengthIsRefused() {
        final ByteBuffer buffer = ByteBuffer.wrap(DataSerializer.encodeFight(guild()));
        // The name's length prefix comes after id (8), level (2), max experience (8) and stage (4).
        buffer.putInt(22, Integer.MAX_VALUE);

        // With a length far past the bytes left, decodeFight must fail with
        // BufferUnderflowException rather than return a guild.
        assertThrows(BufferUnderflowException.class, () -> DataSerializer.decodeFight(buffer));
    }
}
