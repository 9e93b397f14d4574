/*
 * Each run shows the owner's current frame and then advances frameIndex modulo the frame count.
 * With 3 frames, index 2 wraps to 0.
 */
package unnamed;

class PixmapFrameAdvancer implements Runnable
{
    final AnimatedPixmap owner;
    
    PixmapFrameAdvancer(final AnimatedPixmap owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.setPixmap(this.owner.frames.get(this.owner.frameIndex));
        this.owner.frameIndex = (this.owner.frameIndex + 1) % this.owner.frames.size();
    }
}
