package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads an optional StateData block from a buffer, laid out according to a version number, and
 * then copies the result into a StateHolder. parse chooses one reader by version range and then
 * runs the hooks for every later version, oldest first. copyTo is meant to follow a successful
 * parse, since it overwrites both target fields with whatever was parsed.
 */
final class ParsedStateMessage {
    final StateHolder target;
    private StateData stateData;
    private ExtraData extraData;

    ParsedStateMessage(StateHolder target) {
        this.target = target;
        this.stateData = null;
        this.extraData = null;
    }

    public void copyTo() {
        // No reader assigns extraData, so this writes the null set in the constructor.
        this.target.stateData = this.stateData;
        this.target.extraData = this.extraData;
    }

    private boolean readEmpty(ByteBuffer buffer) {
        return true;
    }

    private boolean readFirstVariant(ByteBuffer buffer) {
        // Only a flag byte of exactly 1 means a block follows; any other byte leaves stateData
        // null and reads nothing more.
        boolean hasStateData = buffer.get() == 1;
        if (hasStateData) {
            this.stateData = new StateData();
            if (!this.stateData.read(buffer, 1)) {
                return false;
            }
        } else {
            this.stateData = null;
        }
        return true;
    }

    private boolean readSecondVariant(ByteBuffer buffer) {
        boolean hasStateData = buffer.get() == 1;
        if (hasStateData) {
            this.stateData = new StateData();
            // This differs from readFirstVariant only in the version passed on to StateData.read.
            if (!this.stateData.read(buffer, 10035004)) {
                return false;
            }
        } else {
            this.stateData = null;
        }
        return true;
    }

    public void onVersionZero() {
    }

    public void onVersionOne() {
    }

    public void onVersionTwo() {
    }

    /**
     * Negative versions and versions of 10035005 or above return false without reading. For
     * example, version 5 falls below 10035004, so readFirstVariant runs with StateData format 1,
     * followed by onVersionOne and onVersionTwo.
     */
    public boolean parse(ByteBuffer buffer, int version) {
        if (version < 0) {
            return false;
        }
        // Version 0 consumes no bytes but still runs all three hooks.
        if (version < 1) {
            if (!this.readEmpty(buffer)) {
                return false;
            }
            this.onVersionZero();
            this.onVersionOne();
            this.onVersionTwo();
            return true;
        }
        if (version < 10035004) {
            if (!this.readFirstVariant(buffer)) {
                return false;
            }
            this.onVersionOne();
            this.onVersionTwo();
            return true;
        }
        if (version < 10035005) {
            if (!this.readSecondVariant(buffer)) {
                return false;
            }
            this.onVersionTwo();
            return true;
        }
        return false;
    }
}
