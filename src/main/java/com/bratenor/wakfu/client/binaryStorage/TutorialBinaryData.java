/*
 * Decodes a tutorial as an id followed by a count-prefixed array of TutorialStep entries, each
 * reading itself from the shared reader. reset nulls the steps, and getValue reports the TUTORIAL
 * type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.TutorialStep;

public class TutorialBinaryData implements Accumulator
{
    protected int id;
    protected TutorialStep[] steps;
    
    public int getId() {
        return this.id;
    }
    
    public TutorialStep[] getSteps() {
        return this.steps;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.steps = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        final int stepsCount = reader.getInt();
        // For a count of 3, the loop fills steps 0, 1 and 2 in stream order. A count of 0 leaves
        // an empty, non-null array.
        this.steps = new TutorialStep[stepsCount];
        for (int i = 0; i < stepsCount; ++i) {
            (this.steps[i] = new TutorialStep()).read(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.TUTORIAL.getId();
    }
}
