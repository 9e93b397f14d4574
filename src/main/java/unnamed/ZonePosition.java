/*
 * Fixed screen placement of a zone. Offsets are scaled by ten, so 3 becomes 30, and the centre
 * comes from IsoConverter using the cell, with size also used for Y.
 */
package unnamed;

public class ZonePosition {
	
	public final boolean visible;
	public final boolean enabled;
	public final float size;
	public final float offsetX;
	public final float offsetY;
	public final float centerX;
	public final float centerY;
	
	public ZonePosition(boolean visible, int size, int offsetX, int offsetY, int cellX, int cellY, boolean enabled) {
		this.visible = visible;
		this.size = size;
		this.enabled = enabled;
		this.offsetX = offsetX * 10;
		this.offsetY = offsetY * 10;
		centerX = IsoConverter.toScreenX(cellX, cellY);
		centerY = IsoConverter.toScreenY(cellX, cellY, size);
	}
	
	 public float getCenterX() {
        return centerX;
    }
    
    public float getCenterY() {
        return centerY;
    }
    
    public float getLeft() {
        // The bounds reach 43 on each side of centerX, so a centre of 100 gives 57 to 143.
        return centerX - 43f;
    }
    
    public float getRight() {
        return centerX + 43f;
    }
    
    public float getTop() {
        // Top is centerY plus 21.5 and bottom is centerY minus 21.5, so top is the larger value.
        return centerY + 21.5f;
    }
    
    public float getBottom() {
        return centerY - 21.5f;
    }
}
