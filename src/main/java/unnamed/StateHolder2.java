/*
 * Stages a ShapeState read from a buffer and copies it into a ShapeData's state on request. read
 * accepts versions 1 through 10036002, parses the payload as format 1, and calls onRead only on
 * success. copyTo overwrites the target's scalar fields and replaces the contents of its point,
 * segment and child lists.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateHolder2 {
    /**
     * read fills this private copy, and target.state changes only when copyTo runs.
     */
    private final ShapeState state;
    final ShapeData target;

    StateHolder2(ShapeData target) {
        this.target = target;
        this.state = new ShapeState();
    }

    public void copyTo() {
        // Fields are assigned one by one, so the target's state object itself is never replaced.
        this.target.state.shapeId = this.state.shapeId;
        this.target.state.x = this.state.x;
        this.target.state.y = this.state.y;
        this.target.state.width = this.state.width;
        this.target.state.height = this.state.height;
        this.target.state.angle = this.state.angle;
        this.target.state.scale = this.state.scale;
        this.target.state.color = this.state.color;
        this.target.state.alpha = this.state.alpha;
        this.target.state.visible = this.state.visible;
        this.target.state.layer = this.state.layer;
        // Each list is cleared and refilled, not reassigned, so the target keeps its own list
        // objects while sharing the element references.
        this.target.state.path.points.clear();
        this.target.state.path.points.ensureCapacity(this.state.path.points.size());
        this.target.state.path.points.addAll(this.state.path.points);
        this.target.state.outline.segments.clear();
        this.target.state.outline.segments.ensureCapacity(this.state.outline.segments.size());
        this.target.state.outline.segments.addAll(this.state.outline.segments);
        this.target.state.children.clear();
        this.target.state.children.ensureCapacity(this.state.children.size());
        this.target.state.children.addAll(this.state.children);
    }

    private boolean readPayload(ByteBuffer buffer) {
        // The payload is parsed as format 1 whatever version the caller passed.
        if (!this.state.read(buffer, 1)) return false;
        return true;
    }

    /**
     * Empty hook, called only after a successful read.
     */
    public void onRead() {
    }

    public boolean read(ByteBuffer buffer, int version) {
        // Versions below 1 or above 10036002 return false without consuming anything from the
        // buffer.
        if (version < 1) return false;
        if (version < 10036003) {
            if (this.readPayload(buffer)) {
                this.onRead();
                return true;
            }
            return false;
        }
        return false;
    }
}
