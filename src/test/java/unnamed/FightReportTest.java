package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FightReportTest {
    /**
     * The winner flag goes through setEnabled and the kamas won through setCompression's first
     * argument; VICTORY and CONTAINS_KAMAS below are read from these.
     */
    private static FileRecord result(long characterId, boolean winner, long kamas) {
        FileRecord record = new FileRecord(characterId, "c" + characterId, (short) 1, 500L);
        record.setEnabled(winner);
        record.setCompression(kamas, (short) 0);
        record.setModified(-1L);
        return record;
    }

    /** The fight's results as EffectList reads them: the records, no level entries, no owner table. */
    private static EffectList written(FileRecord... records) {
        ByteBuffer buffer = ByteBuffer.allocate(4096);
        // The record count is a single byte ahead of the records.
        buffer.put((byte) records.length);
        RecordSerializer writer = new RecordSerializer();
        for (FileRecord record : records) {
            writer.setRecord(record);
            writer.write(buffer);
        }
        // Two zero bytes after the records: an empty level-entry list and an empty owner table, as
        // EffectList expects them.
        buffer.put((byte) 0).put((byte) 0);
        // Flip so EffectList reads from the first byte written, not from the write position.
        buffer.flip();
        return EffectList.fromBuffer(buffer);
    }

    /**
     * ElementRegistry.INSTANCE is shared by every test; clearing it after each one keeps a loaded
     * report from leaking into the next.
     */
    @AfterEach
    void forget() {
        ElementRegistry.INSTANCE.clear();
    }

    @Test
    void theReportReadsWhatTheFightResultsSay() {
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        // Id 42 matches the first record, so that record is the local player's.
        GameContext.getInstance().getLocalPlayer().setId(42L);
        FileRecord mine = result(42L, true, 120L);
        // Key 3 with 1000 XP at level 1 is what the summon assertions read back: breed 3, level 1,
        // 1000 XP.
        mine.getLinks().put(3, new IndexEntry((byte) 3, 1000L, (short) 1));
        FileRecord theirs = result(43L, false, 0L);

        BaseEventHandler gains = BaseEventHandler.create(42L);
        // Spell 17 gaining 250 XP is what the spell assertions read back.
        gains.add(new CellPayload(new CellHeader(false, 17), new Quantity(250L, (short) 2)));
        PayloadIo payloads = new PayloadIo();
        payloads.put(42L, gains);

        ElementRegistry report = ElementRegistry.INSTANCE;
        report.load(written(mine, theirs), payloads, null, 5);

        assertEquals(Boolean.TRUE, report.getFieldValue(ElementRegistry.VICTORY));
        assertEquals(Boolean.TRUE, report.getFieldValue(ElementRegistry.CONTAINS_KAMAS));
        assertEquals(Boolean.FALSE, report.getFieldValue(ElementRegistry.CONTAINS_TAXES));
        Object[] winners = (Object[]) report.getFieldValue(ElementRegistry.WINNERS);
        Object[] losers = (Object[]) report.getFieldValue(ElementRegistry.LOSERS);
        assertEquals(42L, ((FightReportEntry) winners[0]).getCharacterId());
        assertSame(gains, ((FightReportEntry) winners[0]).getPayload());
        assertEquals(43L, ((FightReportEntry) losers[0]).getCharacterId());

        List<?> spells = (List<?>) report.getFieldValue(ElementRegistry.SPELLS);
        SpellReport spell = (SpellReport) spells.get(0);
        assertEquals(17, spell.getSpellId());
        assertEquals(250L, spell.getProgress().getXpGained());
        assertEquals(Boolean.TRUE, report.getFieldValue(ElementRegistry.SPELL_LEVEL_GAIN));

        List<?> summons = (List<?>) report.getFieldValue(ElementRegistry.SUMMONS);
        SummonReport summon = (SummonReport) summons.get(0);
        assertEquals(3, summon.getBreedId());
        assertEquals(1, summon.getLevel());
        assertEquals(1000L, summon.getXpGained());
        // 1000 XP from the start of level 1 reaches level 4 of the summons' table (654 <= 1000 < 1251).
        assertEquals(3, summon.getLevelGain());
    }

    @Test
    void theFightsPvpReportReachesItsCharactersLine() {
        GameContext.getInstance().setAccountInfo(new AccountInfo());
        GameContext.getInstance().getLocalPlayer().setId(42L);
        ElementRegistry report = ElementRegistry.INSTANCE;
        // Loaded with no payloads; the SPELLS check at the end relies on this.
        report.load(written(result(42L, false, 0L)), null, null, 5);
        FightReportEntry line = (FightReportEntry) ((Object[]) report.getFieldValue(ElementRegistry.LOSERS))[0];
        assertNull(line.getPvpReport());

        PvpFightReport fight = new PvpFightReport(5L);
        fight.setSecondStat(42L, 30);
        // The fight is set after the line was fetched, and that same line then returns the fight's
        // report.
        report.setFight(fight);

        assertEquals(30, line.getPvpReport().getCurrentStrength());
        // With no payloads loaded, there is no spell list at all rather than an empty one.
        assertTrue(report.getFieldValue(ElementRegistry.SPELLS) == null);
    }
}
