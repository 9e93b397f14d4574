package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

import java.io.IOException;

/**
 * Identifies a screen element by its group (gfx id, level, cull), for use as a map key or for writing.
 */
class ElementKey {

    final int x;
    final short layer;
    final int y;

    ElementKey(ScreenElement element) {
        x = element.gfxId;
        layer = element.groupLevel;
        y = element.groupCull;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ElementKey)) {
            return false;
        }

        ElementKey o1 = (ElementKey) o;

        if (y != o1.y) {
            return false;
        }

        if (x != o1.x) {
            return false;
        }

        if (layer != o1.layer) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes all three fields so elements on the same cell but different layers hash apart,
        // e.g. x=1, layer=2, y=3 gives 31*(31+2)+3 = 1026.
        return 31 * (31 * x + layer) + y;
    }

    public void write(DataWriter serializer) throws IOException {
        serializer.writeInt(x);
        // The layer is written as a single byte
        serializer.writeByte((byte) layer);
        serializer.writeInt(y);
    }
}
