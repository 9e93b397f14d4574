package unnamed;

/**
 * Vecteur en 3 dimensions.
 */

public class Vector3 {

	/**
	 * Sector boundaries for directionOf8 and directionOf4, as float radians in steps of PI/8 and
	 * PI/4.
	 */
	private static final float PI = 3.1415927F;
	private static final float PI_OVER_8 = 0.3926991F;
	private static final float THREE_PI_OVER_8 = 1.1780972F;
	private static final float FIVE_PI_OVER_8 = 1.9634955F;
	private static final float SEVEN_PI_OVER_8 = 2.7488937F;
	private static final float PI_OVER_4 = 0.7853982F;
	private static final float THREE_PI_OVER_4 = 2.3561945F;

	// --------------------------------------------------------------------------------
	/** Composante X du Vecteur3. */
	public float x;
	/** Composante Y du Vecteur3. */
	public float y;
	/** Composante Z du Vecteur3. */
	public float z;

	/** Le vecteur X. */
	public static final Vector3 X_AXIS = new Vector3(1F, 0F, 0F);
	/** Le vecteur Y. */
	public static final Vector3 Y_AXIS = new Vector3(0F, 1F, 0F);
	/** Le vecteur Z. */
	public static final Vector3 Z_AXIS = new Vector3(0F, 0F, 1F);
	/** Le vecteur nul. */
	public static final Vector3 ZERO = new Vector3();

	// --------------------------------------------------------------------------------

	/**
	 * Constructeur.
	 */
	public Vector3() {
		this(0.0F, 0.0F, 0.0F);
	}

	/**
	 * Constructeur.
	 *
	 * @param copie
	 *            : Vecteur3 à copier
	 */
	public Vector3(final Vector3 copie) {
		this(copie.x, copie.y, copie.z);
	}

	/**
	 * Construit un vecteur à partir de 2 CellPosition
	 */
	public Vector3(final CellPosition start, final CellPosition end) {
		// Gives the displacement from start to end: end minus start on each axis.
		this(end.getX() - start.getX(), end.getY() - start.getY(), end.getZ() - start.getZ());
	}

	/**
	 * Reads only the first three elements. A shorter array throws ArrayIndexOutOfBoundsException,
	 * and extra elements are ignored.
	 */
	public Vector3(final float[] f) {
		this(f[0], f[1], f[2]);
	}

	/**
	 * The int components are widened to float, so values above 2^24 can lose precision.
	 */
	public Vector3(final int[] p) {
		this(p[0], p[1], p[2]);
	}

	/**
	 * Constructeur.
	 *
	 * @param x
	 *            : Coordonnée en x
	 * @param y
	 *            : Coordonnée en y
	 * @param z
	 *            : Coordonnée en z
	 */
	public Vector3(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Constructeur.
	 *
	 * @param x1
	 *            la coordonnee x du point1
	 * @param y1
	 *            la coordonnee y du point1
	 * @param z1
	 *            la coordonnee z du point1
	 * @param x2
	 *            la coordonnee x du point2
	 * @param y2
	 *            la coordonnee y du point2
	 * @param z2
	 *            la coordonnee z du point2
	 */
	public Vector3(final int x1, final int y1, final short z1, final int x2, final int y2, final short z2) {
		// Each difference is computed in int arithmetic first and then widened to float.
		this.x = x2 - x1;
		this.y = y2 - y1;
		this.z = z2 - z1;
	}

	/**
	 * Renvoie la composante X de ce Vecteur3
	 *
	 * @return Le X
	 */
	public float getX() {
		return this.x;
	}

	/**
	 * Envoie la composante X de ce Vecteur3
	 *
	 * @param x
	 *            : le X
	 */
	public void setX(final float x) {
		this.x = x;
	}

	/**
	 * Renvoie la composante Y de ce Vecteur3
	 *
	 * @return le Y
	 */
	public float getY() {
		return this.y;
	}

	/**
	 * Envoie la composante Y de ce Vecteur3
	 *
	 * @param y
	 *            : le Y
	 */
	public void setY(final float y) {
		this.y = y;
	}

	/**
	 * Renvoie la composante Z de ce Vecteur3
	 *
	 * @return le Z
	 */
	public float getZ() {
		return this.z;
	}

	/**
	 * Envoie la composante Z de ce Vecteur3
	 *
	 * @param z
	 *            : le Z
	 */
	public void setZ(final float z) {
		this.z = z;
	}

	/**
	 * Affecte les X, Y, Z
	 *
	 * @param x
	 *            : le X
	 * @param y
	 *            : le Y
	 * @param z
	 *            : le Z
	 */
	public void set(final float x, final float y, final float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Affecte les X, Y, Z
	 *
	 * @param p
	 */
	public void set(final int[] p) {
		this.x = p[0];
		this.y = p[1];
		this.z = p[2];
	}

	/**
	 * Copie les valeurs d'un autre vecteur dans celui-ci
	 *
	 * @param vector
	 *            : vecteur à copier
	 */
	public void set(final Vector3 vector) {
		// A null argument leaves this vector unchanged instead of throwing.
		if (vector == null) {
			return;
		}
		this.x = vector.x;
		this.y = vector.y;
		this.z = vector.z;
	}

	/**
	 * Ajoute un vecteur à ce vecteur
	 *
	 * @param vect
	 *            : vecteur à ajouter
	 */
	public void add(final Vector3 vect) {
		if (vect == null) {
			return;
		}
		this.x += vect.x;
		this.y += vect.y;
		this.z += vect.z;
	}

	/**
	 * Soustrait un vecteur à ce vecteur
	 *
	 * @param vect
	 *            : vecteur à soustraire
	 */
	public void subtract(final Vector3 vect) {
		if (vect == null) {
			return;
		}
		this.x -= vect.x;
		this.y -= vect.y;
		this.z -= vect.z;
	}

	/**
	 * Multiplie les composantes de ce vecteur par un coefficient
	 *
	 * @param coef
	 *            : coefficient
	 */
	public void scale(final double coef) {
		// Each product is computed in double and then cast back to float by the compound
		// assignment.
		this.x *= coef;
		this.y *= coef;
		this.z *= coef;
	}

	/**
	 * Clamp les composantes de ce vecteur
	 *
	 * @param x
	 *            : le max en x
	 * @param y
	 *            : le max en y
	 * @param z
	 *            : le max en z
	 * @return vrai si ce vecteur a été clampé dans au moins une des composantes
	 */
	public boolean clampAll(final float x, final float y, final float z) {
		// All three clamps always run, with no short-circuit. They run in X, Y, Z order, so later
		// checks see the components already rescaled. Example: (4, 2, 0) clamped to (2, 2, 2)
		// gives (2, 1, 0) after clampX, and clampY then leaves it alone.
		boolean d1 = clampX(x);
		boolean d2 = clampY(y);
		boolean d3 = clampZ(z);
		return d1 || d2 || d3;
	}

	/**
	 * Scales the whole vector so that |x| becomes max, which keeps its direction. Example: (4, 2,
	 * -2) with max 2 becomes (2, 1, -1). Returns true only when a rescale happened.
	 */
	public boolean clampX(final float max) {
		if (-max <= x && x <= max) {
			return false;
		}

		// les autres composantes sont réduites dans la même proportion
		float absMax = Math.abs(max);
		float absX = Math.abs(x);
		z = z * absMax / absX;
		y = y * absMax / absX;
		x = x > max ? max : -max;

		return true;
	}

	public boolean clampY(final float max) {
		if (-max <= y && y <= max) {
			return false;
		}

		// les autres composantes sont réduites dans la même proportion
		float absMax = Math.abs(max);
		float absY = Math.abs(y);
		z = z * absMax / absY;
		x = x * absMax / absY;
		y = y > max ? max : -max;

		return true;
	}

	public boolean clampZ(final float max) {
		if (-max <= z && z <= max) {
			return false;
		}

		// les autres composantes sont réduites dans la même proportion
		float absMax = Math.abs(max);
		float absZ = Math.abs(z);
		y = y * absMax / absZ;
		x = x * absMax / absZ;
		z = z > max ? max : -max;

		return true;
	}

	/**
	 * Retourne la somme entre ce vecteur et un autre
	 *
	 * @param sv
	 *            : le vecteur avec lequel additionner
	 * @return la somme sous forme de Vecteur3
	 */
	public Vector3 plus(final Vector3 sv) {
		return new Vector3(sv.x + this.x, sv.y + this.y, sv.z + this.z);
	}

	/**
	 * Retourne la difference entre ce vecteur et un autre
	 *
	 * @param sv
	 *            : le vecteur avec lequel soustraire
	 * @return la difference sous forme de Vecteur3
	 */
	public Vector3 minus(final Vector3 sv) {
		return new Vector3(this.x - sv.x, this.y - sv.y, this.z - sv.z);
	}

	/**
	 * Retourne un vecteur dont chaque composante est celle de ce vecteur multipliée par la somme des
	 * composantes de l'autre.
	 *
	 * @param sv
	 *            : l'autre vecteur
	 * @return le résultat sous forme de Vecteur3
	 */
	public Vector3 cross(final Vector3 sv) {
		// Example: (1, 2, 3) with (1, 1, 1) gives (3, 6, 9).
		return new Vector3(this.x * sv.x + this.x * sv.y + this.x * sv.z, this.y * sv.x + this.y * sv.y + this.y
			* sv.z, this.z * sv.x + this.z * sv.y + this.z * sv.z);
	}

	/**
	 * Multiplie les composantes de ce vecteur par un nombre
	 *
	 * @param s
	 *            : le nombre
	 * @return ce vecteur x le nombre sous forme de Vecteur3
	 */
	public Vector3 scaled(final float s) {
		return new Vector3(s * this.x, s * this.y, s * this.z);
	}

	/**
	 * Retourne le produit scalaire de ce vecteur et un autre.
	 *
	 * @param sv
	 *            : le vecteur avec lequel calculer ce produit scalaire
	 * @return le produit scalaire
	 */
	public float dot(final Vector3 sv) {
		return this.x * sv.x + this.y * sv.y + this.z * sv.z;
	}

	/**
	 * Retourne le produit scalaire de ce vecteur et un autre.
	 *
	 * @param v
	 *            : le vecteur avec lequel calculer ce produit scalaire
	 * @return le produit scalaire
	 */
	public float dot(final Vector3i v) {
		return this.x * v.getX() + this.y * v.getY() + this.z * v.getZ();
	}

	/**
	 * \~english Return the sum of determinants for this vector and <code>v</code>
	 */
	public float determinantSum(final Vector3 v) {
		// This equals the sum of the three components of the cross product of this vector and v.
		// Example: (1, 0, 0) with (0, 1, 0) gives 1.
		return this.x * v.y + this.y * v.z + this.z * v.x - v.x * this.y - v.y * this.z - v.z * this.x;
	}

	/**
	 * Retourne la longueur au carré de ce vecteur
	 *
	 * @return la longueur au carrée de ce vecteur
	 */
	public float lengthSquared() {
		return this.x * this.x + this.y * this.y + this.z * this.z;
	}

	/**
	 * Retourne la longueur de ce vecteur
	 *
	 * @return la longueur de ce vecteur
	 */
	public float length() {
		return (float) Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
	}

	/**
	 * \~english Return the angle of the x, y component in this vector<br>
	 * \~french Retourne l'angle de ce vecteur par rapport à l'axe X projeté dans XY
	 */
	public float angleXY() {
		return (float) Math.atan2(y, x);
	}

	/**
	 * Retourne une version normalisée (longueur 1) de ce vecteur
	 *
	 * @return le vecteur normalisé
	 */
	public Vector3 normalized() {
		float l = length();
		// A zero-length vector comes back as an unchanged copy, which avoids dividing by zero.
		if (l == 0.0F) {
			return new Vector3(this.x, this.y, this.z);
		}

		return scaled(1.0F / l);
	}

	/**
	 * Normalise ce vecteur
	 */
	public void normalize() {
		float l = length();
		// A zero-length vector is left as is, so no NaN or infinite components appear.
		if (l == 0.0F) {
			return;
		}
		scale(1.0F / l);
	}

	/**
	 * Compare ce vecteur à un autre.
	 *
	 * @param v
	 * @return vrai si ce vecteur a les mêmes composantes x, y, z
	 */
	@Override
	public boolean equals(final Object v) {
		if (v == null || !(v instanceof Vector3)) {
			return false;
		}
		final Vector3 vect = (Vector3) v;
		// This is an exact float comparison. 0.0F and -0.0F compare equal, and a vector holding
		// NaN never equals anything, not even itself.
		return (vect.x == this.x && vect.y == this.y && vect.z == this.z);
	}

	/**
	 * Représentation textuelle du vecteur
	 */
	@Override
	public String toString() {
		return "[" + this.x + " ; " + this.y + " ; " + this.z + "]";
	}

	/**
	 * \~french Déterminer approximativement la direction en 8 directions pour les coordonnees x, y
	 *
	 * \~english An approximative direction determination between 8 directions
	 */
	public static Direction directionOf8(final float x, final float y) {
		// atan2 returns a value in (-PI, PI], so the negated angle lies in [-PI, PI). Example: (1,
		// 0) gives angle 0 and SOUTH_EAST; (0, -1) gives PI/2 and NORTH_EAST. A zero vector also
		// gives angle 0, because there is no NONE check here.
		float angle = -(float) Math.atan2(y, x); // angle mesuré avec l'axe Y inversé
		Direction direction;
		if (angle < SEVEN_PI_OVER_8 && angle >= FIVE_PI_OVER_8) {
			direction = Direction.NORTH;
		} else if (angle < FIVE_PI_OVER_8 && angle >= THREE_PI_OVER_8) {
			direction = Direction.NORTH_EAST;
		} else if (angle < THREE_PI_OVER_8 && angle >= PI_OVER_8) {
			direction = Direction.EAST;
		} else if (angle < PI_OVER_8 && angle >= -PI_OVER_8) {
			direction = Direction.SOUTH_EAST;
		} else if (angle < -PI_OVER_8 && angle >= -THREE_PI_OVER_8) {
			direction = Direction.SOUTH;
		} else if (angle < -THREE_PI_OVER_8 && angle >= -FIVE_PI_OVER_8) {
			direction = Direction.SOUTH_WEST;
		} else if (angle < -FIVE_PI_OVER_8 && angle >= -SEVEN_PI_OVER_8) {
			direction = Direction.WEST;
		} else {
			direction = Direction.NORTH_WEST;
		}
		return direction;
	}

	/**
	 * \~french Déterminer approximativement la direction en 8 directions pour ce vecteur
	 *
	 * \~english Return an approximative direction between 8 directions for this vector
	 */
	public Direction getDirection8() {
		return directionOf8(this.x, this.y);
	}

	/**
	 * \~french Déterminer approximativement la direction en 4 directions pour les coordonnees x, y
	 *
	 * \~english An approximative direction determination between 4 directions
	 */
	public static Direction directionOf4(float x, float y) {
		// The zero vector is handled first because it has no meaningful angle.
		if (x == 0.0f && y == 0.0f) {
			return Direction.NONE;
		}
		float angle = -(float) Math.atan2(y, x); // angle mesuré avec l'axe Y inversé
		Direction direction;
		// Each quadrant spans PI/2. Example: (1, 0) gives 0 and SOUTH_EAST; (0, -1) gives PI/2 and
		// NORTH_EAST.
		if (angle < THREE_PI_OVER_4 && angle >= PI_OVER_4) {
			direction = Direction.NORTH_EAST;
		} else if (angle < PI_OVER_4 && angle >= -PI_OVER_4) {
			direction = Direction.SOUTH_EAST;
		} else if (angle < -PI_OVER_4 && angle >= -THREE_PI_OVER_4) {
			direction = Direction.SOUTH_WEST;
		} else {
			direction = Direction.NORTH_WEST;
		}
		return direction;
	}

	/**
	 * \~french Déterminer approximativement la direction en 4 directions pour ce vecteur.
	 *
	 * \~english Return an approximative direction between 4 directions for this vector
	 */
	public Direction getDirection4() {
		return directionOf4(this.x, this.y);
	}

	/**
	 * \~english Return the negated vector
	 */
	public Vector3 negated() {
		return new Vector3(-this.x, -this.y, -this.z);
	}

	@Override
	public int hashCode() {
		// With assertions enabled, any call fails. Otherwise the identity hash is returned, so
		// equal vectors can hash differently and must not be used as hash keys.
		assert false : "Il n'est pas prévu que ces objets comparables servent de clef dans une HashTable/HashMap.";

		return super.hashCode();
	}
}
