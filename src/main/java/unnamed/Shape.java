package unnamed;

public enum Shape {
	
	RECTANGLE,
	LOSANGE,
	CIRCLE;
	
	/**
	 * Returns whether a given point is inside the shape.
	 * 
	 * @param x				X-coordinate of the point.
	 * @param y				Y-coordinate of the point.
	 * @param xParts		Width of the shape.
	 * @param yParts		Height of the shape.
	 * @return				{@code true} if the point is inside the shape.
	 */
	public boolean contains(int x, int y, int xParts, int yParts) {
		switch (this) {
		case RECTANGLE:
			return (x >= 0 && y >= 0 && x < xParts && y < yParts);
		case LOSANGE:
			float a = yParts / 2f;
			float b = a / (xParts / 2f);
			// The diamond's corners sit at the midpoints of the bounding box edges, so each test
			// keeps the point on the inner side of one edge line. For 4 by 2, a is 1 and b is 0.5,
			// and the centre (2, 1) passes all four tests.
			return (y >= -b * x + a && y >= b * x - a && y < b * x + a && y < -b * x + a * 3f);
		case CIRCLE:
			int xRel = x - xParts / 2;
			int yRel = y - yParts / 2;
			int r = Math.min(xParts, yParts) / 2;
			return xRel * xRel + yRel * yRel <= r * r;
		}
		return true;
	}
	
	/**
	 * Clamps a given x-coordinate to be inside the shape.
	 * 
	 * @param x				X-coordinate of the point.
	 * @param y				Y-coordinate of the point.
	 * @param xParts		Width of the shape.
	 * @param yParts		Height of the shape.
	 * @return				The new x-coordinate inside the shape.
	 */
	public int clampX(int x, int y, int xParts, int yParts) {
		switch (this) {
		case RECTANGLE:
			// The result range is 0 to xParts, and both ends are included.
			return x < 0? 0 : x > xParts? xParts : x;
		case LOSANGE:
			float xCenter = xParts / 2f;
			float yCenter = yParts / 2f;
			// This is the line through the centre and the point, with slope a and intercept b. c
			// and d below are the slope and intercept of the diamond edge in the point's quadrant.
			float a = (y - yCenter) / (x - xCenter);
			float b = y - a * x;
			float c;
			float d;
			if (x < xCenter) {
				if (y < yCenter) {
					c = -yCenter / xCenter;
					d = yCenter;
				}
				else {
					c = yCenter / xCenter;
					d = yCenter;
				}
			}
			else {
				if (y < yCenter) {
					c = yCenter / xCenter;
					d = -yCenter;
				}
				else {
					c = -yCenter / xCenter;
					d = 3 * yCenter;
				}
			}
			// This is the x where the centre line meets that edge.
			return (int) ((d - b) / (a - c));
		case CIRCLE:
			// The clamp radius is 80% of half the smaller side, so 100 by 60 gives 30 * 0.8 = 24.
			int r2 = (int) (Math.min(xParts / 2, yParts / 2) * 0.8f);
			int divider = x < xParts / 2 ? -1 : 1;
			int xRel = x - xParts / 2;
			int yRel = y - yParts / 2;
            if (xRel * xRel + yRel * yRel < r2 * r2) {
            	return x;
            }
            return xParts / 2 + divider * (int) (r2 * Math.abs(xRel) / Math.sqrt(xRel * xRel + yRel * yRel));
		}
		return x;
	}
	
	/**
	 * Clamps a given y-coordinate to be inside the shape.
	 * 
	 * @param x				X-coordinate of the point.
	 * @param y				Y-coordinate of the point.
	 * @param xParts		Width of the shape.
	 * @param yParts		Height of the shape.
	 * @return				The new y-coordinate inside the shape.
	 */
	public int clampY(int x, int y, int xParts, int yParts) {
		switch (this) {
		case RECTANGLE:
			return y < 0? 0 : y > yParts? yParts : y;
		case LOSANGE:
			float xCenter = xParts / 2f;
			float yCenter = yParts / 2f;
			float a = (y - yCenter) / (x - xCenter);
			float b = y - a * x;
			float c;
			float d;
			if (x < xCenter) {
				if (y < yCenter) {
					c = -yCenter / xCenter;
					d = yCenter;
				}
				else {
					c = yCenter / xCenter;
					d = yCenter;
				}
			}
			else {
				if (y < yCenter) {
					c = yCenter / xCenter;
					d = -yCenter;
				}
				else {
					c = -yCenter / xCenter;
					d = 3 * yCenter;
				}
			}
			float xValid = (d - b) / (a - c);
			// This puts the edge x back into the centre line, so the clamped point lies on the
			// edge.
			return (int) (a * xValid + b);
		case CIRCLE:
			int r2 = (int) (Math.min(xParts / 2, yParts / 2) * 0.8f);
			int divider = y < yParts / 2 ? -1 : 1;
			int xRel = x - xParts / 2;
			int yRel = y - yParts / 2;
            if (xRel * xRel + yRel * yRel < r2 * r2) {
            	return y;
            }
            return yParts / 2 + divider * (int) (r2 * Math.abs(yRel) / Math.sqrt(xRel * xRel + yRel * yRel));
		}
		return y;
	}
	
	/**
	 * Returns the shape with a given name string.
	 * If the name string does not correspond to any shape, {@link Shape#RECTANGLE} is returned.
	 * 
	 * @return			<p>The shape corresponding to the name string.
	 * 					<p>If the name string does not correspond to any shape, {@link Shape#RECTANGLE} is returned.
	 */
	public static Shape fromName(String name) {
		Shape[] values = Shape.values();
		for (Shape shape : values) {
            // The match ignores case. A null name throws NullPointerException.
            if (shape.name().equals(name.toUpperCase()))
                return shape;
        }
        // An unknown name falls back to the first constant, so RECTANGLE must stay first.
        return Shape.values()[0];
	}
}
