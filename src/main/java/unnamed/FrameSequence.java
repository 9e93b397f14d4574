/*
 * Declares a frame sequence that can be opened, attached to an event sink, and read into a
 * ByteBuffer. It can be positioned by fraction, time or offset, and can be looped, reset, flushed,
 * committed and closed.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface FrameSequence {
    boolean isOpen();

    boolean attach(EventSink eventSink);

    String getDescription();

    int readInto(ByteBuffer buffer, int capacity);

    int getBlockSize();

    int getLength();

    void setLooping(boolean isLooping);

    void reset();

    void close();

    int getFrameCount();

    long getStartTime();

    long getEndTime();

    float getSpeed();

    int seekFraction(float progress);

    int indexOfTime(long timeInMillis);

    int indexOfOffset(long offset);

    int getPosition();

    int getWeight();

    void setPriority(int priority);

    int getCapacity();

    void flush();

    void commit();

    String getName();
}
