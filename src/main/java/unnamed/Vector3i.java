/*
 * Mutable integer 3D vector whose setters change it in place, while its arithmetic, normalize and
 * rotate return new instances. The direction helpers read only x and y, handing them to Vector3's
 * 8-way or 4-way mapping or to sign tests on their sum and difference.
 */
package unnamed;

public class Vector3i
{
	private int x, y, z;

	public Vector3i()
	{
		this(0, 0, 0);
	}

	public Vector3i(Vector3i Vec)
	{
		this(Vec.x, Vec.y, Vec.z);
	}

	public Vector3i(int[] array)
	{
		this(array[0], array[1], array[2]);
	}

	/**
	 * Holds b minus a on each axis, so the vector points from a to b.
	 */
	public Vector3i(CellPosition a, CellPosition b)
	{
		this.x = b.getX() - a.getX();
		this.y = b.getY() - a.getY();
		this.z = b.getZ() - a.getZ();
	}

	public Vector3i(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Same as the CellPosition form, with raw coordinates: the vector from (x1, y1, z1) to (x2,
	 * y2, z2).
	 */
	public Vector3i(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		this.x = x2 - x1;
		this.y = y2 - y1;
		this.z = z2 - z1;
	}

	public void setFromArray(int[] array)
	{
		this.x = array[0];
		this.y = array[1];
		this.z = array[2];
	}

	public int getX()
	{
		return this.x;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public int getY()
	{
		return this.y;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public int getZ()
	{
		return this.z;
	}

	public void setZ(int z)
	{
		this.z = z;
	}

	public Vector3i add(Vector3i v)
	{
		return new Vector3i(v.x + this.x, v.y + this.y, v.z + this.z);
	}

	public Vector3i subtract(Vector3i v)
	{
		return new Vector3i(this.x - v.x, this.y - v.y, this.z - v.z);
	}

	public Vector3i multiply(Vector3i v)
	{
		// Not a dot or cross product: each component of this vector is multiplied by the sum of
		// v's components, e.g. (1, 2, 3) with (1, 1, 1) gives (3, 6, 9).
		return new Vector3i((this.x * v.x) + (this.x * v.y) + (this.x * v.z), (this.y * v.x)
			+ (this.y * v.y) + (this.y * v.z), (this.z * v.x) + (this.z * v.y) + (this.z * v.z));
	}

	public Vector3i scale(int s)
	{
		return new Vector3i(s * this.x, s * this.y, s * this.z);
	}

	public Vector3i scaleFloat(float s)
	{
		return new Vector3i((int)(s * this.x), (int)(s * this.y), (int)(s * this.z));
	}

	public float cross(Vector3i v)
	{
		// Returns one scalar, not a vector: the products x·vy, y·vz and z·vx minus their swapped
		// forms, summed in int and widened to float; (1, 0, 0) with (0, 1, 0) gives 1.
		int result = 0;
		result +=     (this.x *   v.y);
		result +=     (this.y *   v.z);
		result +=     (this.z *   v.x);
		result -=     (  v.x *  this.y);
		result -=     (  v.y *  this.z);
		result -=     (  v.z *  this.x);
		return  result;
	}

	public float dot(Vector3i v)
	{
		return ((this.x * v.x) + (this.y * v.y) + (this.z * v.z));
	}

	public int lengthSquared()
	{
		return ((this.x * this.x) + (this.y * this.y) + (this.z * this.z));
	}


	public int length()
	{
		return (MathUtil.isqrt((this.x * this.x) + (this.y * this.y) + (this.z * this.z)));
	}


	public Vector3i normalize()
	{
		// A zero vector makes length() 0, and each component then rounds to 0.
		int len = length();
		// Each component is rounded on its own, so the result need not have length 1: with a
		// length of 5, (3, 4, 0) gives round(0.6), round(0.8), 0 = (1, 1, 0).
		return new Vector3i(Math.round((float)this.x / len), Math.round((float)this.y / len),
			Math.round((float)this.z / len));
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null || !(obj instanceof Vector3i))
			return false;

		Vector3i other = (Vector3i)obj;
		return other.x == this.x && other.y == this.y && other.z == this.z;
	}

	@Override
	public String toString()
	{
		return "[" + this.x + " ; " + this.y + " ; " + this.z + "]";
	}


	public static Direction createDirection(float x, float y)
	{
		return Vector3.directionOf8(x, y);
	}

	public Direction toDirection()
	{
		return Vector3.directionOf8(x, y);
	}

	public static Direction createDirectionAlt(float x, float y)
	{
		return Vector3.directionOf4(x, y);
	}

	public Direction toDirectionAlt()
	{
		return Vector3.directionOf4(x, y);
	}

	public Direction getDirection(Direction defaultDirection)
	{
		// Only the signs of x + y and x − y matter, and a zero in either is replaced by the
		// default direction's own sum or difference; e.g. (2, 0) gives sum 2 and difference 2, so
		// SOUTH_EAST.
		int addition = x + y;
		int dif = x - y;
		int defaultAddition = defaultDirection.dx + defaultDirection.dy;
		int defaultDif = defaultDirection.dx - defaultDirection.dy;
		if (addition == 0)
			addition = defaultAddition;
		if (dif == 0)
			dif = defaultDif;

		if (addition > 0)
			if (dif > 0)
				return Direction.SOUTH_EAST;
			else
				return Direction.SOUTH_WEST;
		else if (dif > 0)
			return Direction.NORTH_EAST;
		else
			return Direction.NORTH_WEST;
	}

	public Direction getDirectionOrDefault(Direction defaultDirection)
	{
		// The zero vector has no heading, so the default is returned, looked up again by its
		// index; any other vector uses the 4-way mapping.
		if (x == 0 && y == 0)
			return Direction.fromIndex(defaultDirection.m_index);
		else
			return this.toDirectionAlt();
	}

	@Override
	public int hashCode()
	{
		// With assertions enabled any call fails; otherwise Object's identity hash is returned.
		assert false : "Il n'est pas pr\u00e9vu que ces objets comparables servent de clef dans une HashTable/HashMap."; 
		return super.hashCode();
	}

	/**
	 * A new vector: this one turned by the direction, the direction's (dx, dy) acting as the
	 * rotation [dx -dy; dy dx]; z stays.
	 */
	public Vector3i rotate(Direction direction)
	{
		int dx = direction.dx;
		int dy = direction.dy;
		// E.g. a direction with dx 0 and dy 1 turns (1, 0, z) into (0, 1, z).
		return new Vector3i((dx * this.x) - (dy * this.y), (dy * this.x) + (dx * this.y), this.z);
	}
}
