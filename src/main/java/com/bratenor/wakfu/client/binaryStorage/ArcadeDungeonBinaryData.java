/*
 * Decodes an arcade dungeon: an id and a short difficulty, then three length-prefixed lists of
 * rooms, waves and bosses, then a time limit and a player cap. Each list element is a fresh object
 * that reads its own bytes. The three element types use different read methods: load, read and
 * readFrom. reset nulls the lists for reuse.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BossEntry;
import unnamed.CacheableObject;
import unnamed.EntryGroup;
import unnamed.Placement4;

public class ArcadeDungeonBinaryData implements CacheableObject {
   protected int id;
   protected short difficulty;
   protected Placement4[] rooms;
   protected EntryGroup[] waves;
   protected BossEntry[] bosses;
   protected int timeLimit;
   protected int maxPlayers;

   public int getId() {
      return this.id;
   }

   public short getDifficulty() {
      return this.difficulty;
   }

   public Placement4[] getRooms() {
      return this.rooms;
   }

   public EntryGroup[] getWaves() {
      return this.waves;
   }

   public BossEntry[] getBosses() {
      return this.bosses;
   }

   public int getTimeLimit() {
      return this.timeLimit;
   }

   public int getMaxPlayers() {
      return this.maxPlayers;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.difficulty = 0;
      this.rooms = null;
      this.waves = null;
      this.bosses = null;
      this.timeLimit = 0;
      this.maxPlayers = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.difficulty = reader.getShort();
      // Each list is an int count followed by that many elements. A count of 0 leaves an empty
      // array, and every element must consume exactly its own bytes because the next count is read
      // right after.
      int roomsCount0 = reader.getInt();
      this.rooms = new Placement4[roomsCount0];
      int i = 0;

      while(i < roomsCount0) {
         this.rooms[i] = new Placement4();
         this.rooms[i].load(reader);
         ++i;
      }

      int wavesCount1 = reader.getInt();
      this.waves = new EntryGroup[wavesCount1];
      i = 0;

      while(i < wavesCount1) {
         this.waves[i] = new EntryGroup();
         this.waves[i].read(reader);
         ++i;
      }

      int bossesCount2 = reader.getInt();
      this.bosses = new BossEntry[bossesCount2];
      i = 0;

      while(i < bossesCount2) {
         this.bosses[i] = new BossEntry();
         this.bosses[i].readFrom(reader);
         ++i;
      }

      // The time limit and player cap follow all three lists, so they are reached only after every
      // boss has been read.
      this.timeLimit = reader.getInt();
      this.maxPlayers = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ARCADE_DUNGEON.getId();
   }
}
