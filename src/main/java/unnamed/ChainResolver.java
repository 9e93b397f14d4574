/*
 * Collects the entities whose mask for a given effect type intersects a bit set, then detaches or
 * triggers them in one batch. resolve clears the shared caches, lets processEntities walk the
 * store and record matches through addPending or addRemoved, and runs flushPending only if
 * something matched. Plain entities are matched by collectMatchesA on types 1 to 6, extended ones
 * by collectMatchesB on 10, 20, 30, 40 and 60; types 4 and 40 record removals, the rest record
 * pending triggers. The three collections are instance state, so a resolver handles one resolve at
 * a time.
 */
package unnamed;

import java.util.BitSet;

/**
 * Collects the entities whose masks intersect a bit set, then notifies the collected ones.
 */
public class ChainResolver {
  protected EffectStore entities;
  /**
   * Ids of matched entities to trigger, in match order; a duplicate id is kept, so such an entity
   * is triggered twice outside the types 1 and 10 branch.
   */
  protected LongList addedKeys = new LongList();
  protected LongList removedKeys = new LongList();
  /**
   * Id-to-entity lookup shared by both key lists; a later put for the same id replaces the earlier
   * entity.
   */
  protected LongMap<ActiveEffect> keyToEntity = new LongMap();

  protected ChainResolver(EffectStore entities) {
    this.entities = entities;
  }

  public boolean resolve(BitSet mask, ActiveEffect source, byte effectType) {
    // Cleared before and after a pass so no keys from an earlier or aborted pass reach
    // flushPending.
    clearCaches();

    boolean resolved = processEntities(mask, source, effectType);

    if(resolved) flushPending(source, effectType);

    clearCaches();

    return resolved;
  }

  private void clearCaches() {
    addedKeys.clear();
    removedKeys.clear();
    keyToEntity.clear();
  }

  protected boolean processEntities(BitSet mask, ActiveEffect source, byte effectType) {
    // An inactive source resolves nothing; a null source is allowed and skips no entity.
    if(source != null && source.isInactive()) return false;

    boolean resolved = false;

    for(ActiveEffect entity : entities) {
      // The source and its parent are never matched against their own effect.
      if(source == entity || source != null && source.getParent() == entity) continue;

      if(isSpecial(entity)) {
        // The hook answers false in this class, so every entity goes to one of the two matchers.
        resolved |= processSpecial(effectType, entity, mask);
      } else if(entity.isExtended()) {
        resolved |= collectMatchesB(mask, effectType, entity);
      } else {
        resolved |= collectMatchesA(mask, effectType, entity);
      }
    }

    return resolved;
  }

  protected boolean isSpecial(ActiveEffect entity) {
    return false;
  }

  protected boolean processSpecial(byte effectType, ActiveEffect entity, BitSet mask) {
    return false;
  }

  protected void flushPending(ActiveEffect source, byte effectType) {
    // The loops read only these locals; the fields are emptied first so they start empty for
    // anything detach or trigger adds.
    LongList removedKeys = new LongList(this.removedKeys.toArray());
    LongList addedKeys = new LongList(this.addedKeys.toArray());
    LongMap<ActiveEffect> entitiesMap = this.keyToEntity.clone();
    this.removedKeys.clear();
    this.addedKeys.clear();
    this.keyToEntity.clear();

    int removedKeysLen = removedKeys.size();

    for(int i = 0; i < removedKeysLen; ++i) {
      long key = removedKeys.get(i);
      ActiveEffect entity = entitiesMap.get(key);
      // Skips a key whose entity is missing or whose id no longer equals the key it was stored
      // under.
      if(entity != null && entity.getId() == key) {
        entity.detach();
      }
    }

    // for types 1 and 10 only the collected entity with the greatest sort key is triggered
    if(effectType == 10 || effectType == 1) {
      SortKey priTimestamps = null;
      ActiveEffect first = null;
      int addedLen = addedKeys.size();

      for(int i = 0; i < addedLen; ++i) {
        long key = addedKeys.get(i);
        ActiveEffect entity = entitiesMap.get(key);
        if(entity != null && entity.getId() == key) {
          // Strict comparison keeps the earliest collected entity on ties; sort keys 3, 7, 7
          // select the first 7.
          if(priTimestamps == null || priTimestamps.compareTo(entity.getSortKey()) < 0) {
            priTimestamps = entity.getSortKey();
            first = entity;
          }
        }
      }

      if(first != null) {
        first.trigger(source);
      }
    } else {
      int addedLen = addedKeys.size();

      for(int i = 0; i < addedLen; ++i) {
        long key = addedKeys.get(i);
        ActiveEffect entity = entitiesMap.get(key);
        if(entity != null && entity.getId() == key) {
          entity.trigger(source);
        }
      }
    }
  }

  /**
   * Type 10 on a plain entity hits no case and returns false, as does type 1 on an extended entity
   * in collectMatchesB.
   */
  protected boolean collectMatchesA(BitSet mask, byte effectType, ActiveEffect entity) {
    boolean added = false;
    switch(effectType) {
      case 1:
        if(entity.getFirstMask() != null && entity.getFirstMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 2:
        if(entity.getSecondMask() != null && entity.getSecondMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 3:
        if(entity.getThirdMask() != null && entity.getThirdMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 4:
        if(entity.getRemovalMask() != null && entity.getRemovalMask().intersects(mask)) {
          addRemoved(entity);
          added = true;
        }
        break;
      case 5:
        if(entity.getFifthMask() != null && entity.getFifthMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 6:
        if(entity.getSixthMask() != null && entity.getSixthMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
    }

    return added;
  }

  protected boolean collectMatchesB(BitSet mask, byte effectType, ActiveEffect entity) {
    boolean added = false;
    switch(effectType) {
      case 10:
        if(entity.getFirstMask() != null && entity.getFirstMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 20:
        if(entity.getSecondMask() != null && entity.getSecondMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 30:
        if(entity.getThirdMask() != null && entity.getThirdMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
        break;
      case 40:
        if(entity.getRemovalMask() != null && entity.getRemovalMask().intersects(mask)) {
          addRemoved(entity);
          added = true;
        }
        break;
      case 60:
        if(entity.getSixthMask() != null && entity.getSixthMask().intersects(mask)) {
          addPending(entity);
          added = true;
        }
    }

    return added;
  }

  protected void addPending(ActiveEffect entity) {
    this.addedKeys.add(entity.getId());
    this.keyToEntity.put(entity.getId(), entity);
  }

  protected void addRemoved(ActiveEffect entity) {
    this.removedKeys.add(entity.getId());
    this.keyToEntity.put(entity.getId(), entity);
  }
}
