/*
 * Exercises the project's hash maps and sets keyed by primitives and objects, a pooled object's
 * return to its owner, property substitution in a command context, and a short list's reset and
 * shuffle. Most tests fill a structure past a handful of entries, remove part of it, and then
 * check size, membership and stored values. This covers growth, removal and reuse of slots
 * together.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CoreCollectionsTest {

   /**
    * Keys are multiples of 7 up to 6993. Removing every even i leaves 500, and get on a removed
    * key returns 0 rather than failing.
    */
   @Test
   void intMapKeepsAndFindsItsEntriesWhileGrowingAndShrinking() {
      IntIntMap map = new IntIntMap();
      for (int i = 0; i < 1000; i++) {
         map.put(i * 7, i);
      }
      for (int i = 0; i < 1000; i += 2) {
         map.remove(i * 7);
      }
      assertEquals(500, map.size());
      for (int i = 0; i < 1000; i++) {
         boolean kept = i % 2 == 1;
         assertEquals(kept, map.containsKey(i * 7), "key " + i * 7);
         assertEquals(kept ? i : 0, map.get(i * 7));
      }
   }

   /**
    * put returns the value it replaced, here 1. Each round removes the 17 keys 100, 103, ..., 148
    * (k from 0 to 48 in steps of 3), so 34 of the 50 remain beside key 5. Key 101 survives with
    * the last round's value, 19.
    */
   @Test
   void aKeyPutAgainReplacesItsValueAndRemovedSlotsAreReused() {
      IntIntMap map = new IntIntMap();
      map.put(5, 1);
      assertEquals(1, map.put(5, 2));
      assertEquals(1, map.size());
      // Removing then re-adding many keys must not lose any: removed slots are reused, not probed
      // past as if they still held their key.
      for (int round = 0; round < 20; round++) {
         for (int k = 0; k < 50; k++) {
            map.put(100 + k, round);
         }
         for (int k = 0; k < 50; k += 3) {
            map.remove(100 + k);
         }
      }
      assertEquals(1 + 50 - 17, map.size());
      assertEquals(19, map.get(101));
      assertFalse(map.containsKey(100));
      assertEquals(2, map.get(5));
   }

   /**
    * putAll on the clone must not reach the original, so the clone cannot share the original's
    * storage.
    */
   @Test
   void entriesPutIntoACloneGoIntoTheClone() {
      IntIntMap map = new IntIntMap();
      map.put(1, 10);
      IntIntMap copy = (IntIntMap) map.clone();
      IntIntMap more = new IntIntMap();
      more.put(2, 20);
      copy.putAll(more);
      assertEquals(20, copy.get(2));
      assertFalse(map.containsKey(2));
   }

   /**
    * The probe 2 is a key of the map but not a value, so the second check shows the predicate is
    * applied to values only.
    */
   @Test
   void aMapContainsAValueMatchingWhenOneOfItsValuesPasses() {
      IntIntMap map = new IntIntMap();
      map.put(1, 10);
      map.put(2, 20);
      assertTrue(map.containsValueMatching(value -> value == 20));
      assertFalse(map.containsValueMatching(value -> value == 2));
   }

   /**
    * 100 of the 300 keys (key0, key3, ..., key297) are removed, leaving 200. Looking up key7 with
    * a new String instance shows keys are found by equals, not identity. The map then goes through
    * standard Java serialization and must read back equal.
    */
   @Test
   void objectKeyedMapFindsEqualKeysAndReadsBackWhatItWrote() throws Exception {
      NationMap<String> map = new NationMap<String>();
      for (int i = 0; i < 300; i++) {
         map.put("key" + i, i);
      }
      for (int i = 0; i < 300; i += 3) {
         map.remove("key" + i);
      }
      assertEquals(200, map.size());
      assertEquals(7, map.get(new String("key7")));
      assertFalse(map.containsKey("key9"));

      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
         out.writeObject(map);
      }
      Object read;
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
         read = in.readObject();
      }
      assertEquals(map, read);
   }

   /**
    * add and remove report whether the set changed: a second add of "a" returns false, and
    * removing a present element returns true.
    */
   @Test
   void objectSetHoldsEachElementOnce() {
      ObjectSet<String> set = new ObjectSet<String>();
      assertTrue(set.add("a"));
      assertFalse(set.add("a"));
      assertTrue(set.add("b"));
      assertTrue(set.remove("a"));
      assertEquals(1, set.size());
      assertFalse(set.contains("a"));
      assertTrue(set.contains("b"));
   }

   /**
    * On an absent key the put value 5 is stored and returned. On a present key the adjustment 2 is
    * added, giving 7. retainEntries then drops each entry failing the predicate, and 7 is not
    * above 10.
    */
   @Test
   void longValuesAreAdjustedOrPut() {
      HashTable<String> table = new HashTable<String>();
      assertEquals(5L, table.adjustOrPutValue("x", 2L, 5L));
      assertEquals(7L, table.adjustOrPutValue("x", 2L, 5L));
      table.retainEntries((key, value) -> value > 10L);
      assertFalse(table.containsKey("x"));
   }

   /**
    * The owner is a lambda that checks the object in and records it. release must hand the object
    * to that owner exactly once, and the object ends checked in.
    */
   @Test
   void aPooledObjectGoesBackToThePoolItCameFrom() {
      List<PooledObject> free = new ArrayList<PooledObject>();
      PooledObject.Owner pool = object -> {
         object.checkIn();
         free.add(object);
      };
      PooledInstanceFactory<PooledObject> factory = new MessageFactory4();
      PooledObject object = factory.create();
      object.setOwner(pool);
      object.checkOut();
      assertTrue(object.isCheckedOut());

      object.release();
      assertEquals(1, free.size());
      assertSame(object, free.get(0));
      assertFalse(object.isCheckedOut());
   }

   /**
    * Only ${home} has a value, so ${missing} stays in the result as written. toBoolean accepts
    * "Yes" but not "1".
    */
   @Test
   void contextReplacesTheKnownPropertiesOnly() {
      CommandContext context = new CommandContext();
      context.setProperty("home", "/opt/game");
      assertEquals("/opt/game/bin/${missing}", context.replaceProperties("${home}/bin/${missing}"));
      assertTrue(CommandContext.toBoolean("Yes"));
      assertFalse(CommandContext.toBoolean("1"));
   }

   /**
    * All 40 bytes from -20 to 19 go in, negatives included. The 20 even ones are removed, and a
    * second removal of -20 returns false. Only the odd ones remain; for a negative odd b, b % 2 is
    * -1, which is still non-zero.
    */
   @Test
   void aByteSetKeepsEachValueOnceAndForgetsRemovedOnes() {
      TileSet set = new TileSet();
      for (byte b = -20; b < 20; b++) {
         assertTrue(set.add(b));
      }
      assertFalse(set.add((byte) 5));
      for (byte b = -20; b < 20; b += 2) {
         assertTrue(set.remove(b));
      }
      assertFalse(set.remove((byte) -20));
      assertEquals(20, set.size());
      for (byte b = -20; b < 20; b++) {
         assertEquals(b % 2 != 0, set.contains(b), "byte " + b);
      }
   }

   /**
    * The iterator must be advanced before key and value are read. Keys 3 to 300 sum to 3 × 5050
    * and values 1 to 100 sum to 5050, so a skipped or repeated entry would change a sum.
    */
   @Test
   void iteratingAnIntMapVisitsEachEntryOnce() {
      IntIntMap map = new IntIntMap();
      for (int i = 1; i <= 100; i++) {
         map.set(i * 3, i);
      }
      long keySum = 0;
      long valueSum = 0;
      IntIntIterator it = map.iterator();
      while (it.hasNext()) {
         it.advance();
         keySum += it.key();
         valueSum += it.value();
      }
      assertEquals(3L * 5050, keySum);
      assertEquals(5050L, valueSum);
   }

   /**
    * Each of the 200 values is still visited while even ones are removed mid-iteration, and all
    * 100 removals reach the map itself.
    */
   @Test
   void removingThroughTheValueIteratorTakesEntriesOutOfTheMap() {
      LockedMap<String, Integer> map = new LockedMap<String, Integer>();
      for (int i = 0; i < 200; i++) {
         map.put("k" + i, i);
      }
      java.util.Iterator<Integer> it = map.valueIterator();
      int seen = 0;
      while (it.hasNext()) {
         if (it.next() % 2 == 0) {
            it.remove();
         }
         seen++;
      }
      assertEquals(200, seen);
      assertEquals(100, map.size());
      assertTrue(map.containsKey("k1"));
      assertFalse(map.containsKey("k2"));
   }

   /**
    * copyInto fills the receiver from the argument, so copy gets source's 30 entries. Equal maps
    * must hash alike, and changing one value breaks equality.
    */
   @Test
   void aByteKeyedMapCopiedIntoAnotherIsEqualToIt() {
      CellData source = new CellData();
      for (byte b = 0; b < 30; b++) {
         source.put(b, b * 100);
      }
      CellData copy = new CellData();
      copy.copyInto(source);
      assertEquals(source, copy);
      assertEquals(source.hashCode(), copy.hashCode());
      copy.put((byte) 3, 1);
      assertFalse(source.equals(copy));
   }

   /**
    * Here copyInto puts more's entry into the clone, which must leave the original without key 2.
    */
   @Test
   void entriesCopiedIntoACloneGoToTheClone() {
      CellData original = new CellData();
      original.put((byte) 1, 10);
      CellData clone = (CellData) original.clone();
      CellData more = new CellData();
      more.put((byte) 2, 20);
      clone.copyInto(more);
      assertEquals(20, clone.get((byte) 2));
      assertFalse(original.containsKey((byte) 2));
   }

   /**
    * After reset, the slot at index 1 reads 0 through getUnchecked, so reset clears the stored
    * values and not only the size.
    */
   @Test
   void resettingAShortListZeroesItsOldValues() {
      ShortList list = new ShortList(new short[] {1, 2, 3});
      list.reset();
      assertEquals(0, list.size());
      assertEquals(0, list.getUnchecked(1));
   }

   /**
    * Three elements have 3! = 6 orders. With the fixed seed 1 the 300 shuffles are repeatable, and
    * they must reach all six.
    */
   @Test
   void shufflingAShortListCanGiveEveryOrder() {
      Random rng = new Random(1);
      Set<String> orders = new HashSet<String>();
      for (int i = 0; i < 300; i++) {
         ShortList list = new ShortList(new short[] {1, 2, 3});
         list.shuffle(rng);
         orders.add(Arrays.toString(list.toArray()));
      }
      assertEquals(6, orders.size());
   }
}
