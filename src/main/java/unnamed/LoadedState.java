package unnamed;

import java.util.ArrayList;

/**
 * A state as StateLoader reads it and commits it: its items, revision and flags, and four
 * sections (the name StateData stays the element's state type and value).
 */
public class LoadedState {
    /**
     * The list and the four sections are final: they are filled in place and never replaced.
     */
    public final ArrayList<StateItem> items = new ArrayList<StateItem>();
    public int revision;
    public int flags;
    public final StateSectionA stateA = new StateSectionA();
    public final StateSectionB stateB = new StateSectionB();
    public final StateSectionC stateC = new StateSectionC();
    public final StateSectionD stateD = new StateSectionD();
}
