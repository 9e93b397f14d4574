/*
 * Singleton table of steps grouped by the pair (levelMin, levelMax), with each group's list kept
 * sorted by index. A lookup returns the step with the largest index not above the requested one.
 * When there is none, the max getter falls back to 32767 and the min getter to 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StepTable {
  private static StepTable instance = new StepTable();

  public static StepTable getInstance() {
    return instance;
  }

  private final IntMap<IntMap<List<Step>>> steps = new IntMap<>();

  /**
   * Creates the inner map and list on first use; adding a second step with the same index throws
   * UnsupportedOperationException.
   */
  public void addStep(int levelMin, int levelMax, short index, short min, short max) {
    IntMap<List<Step>> ofLevel = steps.get(levelMin);
    if (ofLevel == null) {
      ofLevel = new IntMap<>();
      steps.put(levelMin, ofLevel);
    }

    List<Step> stepsSubList = ofLevel.get(levelMax);
    if (stepsSubList == null) {
      stepsSubList = new ArrayList<>();
      ofLevel.put(levelMax, stepsSubList);
    }

    // Keep the list sorted by index
    int pos = 0;
    // Finds the first position with a larger index. Adding 6 to indices [1, 5, 9] gives pos 2, so
    // the list becomes [1, 5, 6, 9].
    for (Step step : stepsSubList) {
      if (step.getIndex() == index) {
        throw new UnsupportedOperationException("Impossible d'ajouter deux fois un step de m\u00eame limite");
      } else if (step.getIndex() > index) {
        break;
      }

      pos++;
    }

    stepsSubList.add(pos, new Step(index, min, max));
  }

  public short getMaxValue(int levelMin, int levelMax, short index) {
    final Step step = findStep(levelMin, levelMax, index);
    if (step != null) {
      return step.getMax();
    } else {
      // 32767 is the largest short value.
      return 32767;
    }
  }

  public short getMinValue(int levelMin, int levelMax, short index) {
    final Step step = findStep(levelMin, levelMax, index);
    if (step != null) {
      return step.getMin();
    } else {
      return 0;
    }
  }

  /**
   * With steps at indices 0, 10 and 20: index 15 gives step 10, index 25 gives step 20, and index
   * -1 gives null. The early return relies on the list being sorted.
   */
  private Step findStep(int levelMin, int levelMax, short index) {
    Step correspondingStep = null;

    IntMap<List<Step>> ofLevel = steps.get(levelMin);
    if (ofLevel != null) {
      List<Step> stepsSubList = ofLevel.get(levelMax);
      if (stepsSubList != null) {
        for (Step step : stepsSubList) {
          if (step.getIndex() > index) {
            return correspondingStep;
          }

          correspondingStep = step;
        }
      }
    }

    return correspondingStep;
  }

  public void clear() {
    steps.clear();
  }
}
