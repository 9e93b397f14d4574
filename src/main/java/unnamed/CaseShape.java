/*
 * Holds an effect area's own device type id and an optional direction that, once set, replaces the
 * inherited one. Matching is by reference to owner only, and serialization yields nothing: null
 * longs, an empty byte array, a no-op write, and type code 6. copy carries kind and direction into
 * the copy.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;

public abstract class CaseShape extends EffectArea{

	/**
	 * 默认的声明
	 */
	public static final LocalizedText SIMPLE_CASE_LABEL = new LocalizedText(new TextKey("Case simple"));
	
	@Override
	public LocalizedText getRenderer(){
		return SIMPLE_CASE_LABEL;
	}
	protected CaseShape(){
		
	}
	public CaseShape(int resourceKey, PathFinderBase finder, BitSet pos,
			BitSet sub, int countryId, int type,
			float[] z, float [] ppp, boolean startAt, boolean color, int layer) {
		super(resourceKey, finder, pos, sub, countryId, type, z, ppp, startAt, color,
				layer);
	}
	
	/**
	 * Starts as the simple device type id; setKind and setDeviceTypeId both replace it, and
	 * getType returns it.
	 */
	private int kind = DeviceType.SIMPLE.getId();
	@Override
	public int getType() {
		return kind;
	}

	public void setKind(int k){
		this.kind = k;
	}

	/** Another name of {@link #setKind(int)}: the area's device type id. */
	public void setDeviceTypeId(int id){
		this.setKind(id);
	}
	
	@Override
	public boolean matches(BoardTarget object) {
		return object == this.owner;
	}

	@Override
	public ArrayList<BoardTarget> singleton(BoardTarget object) {
		ArrayList<BoardTarget> list = new ArrayList<BoardTarget>();
		list.add(object);
		return list;
	}

	@Override
	public long[] toLongs(BoardTarget object) {
		return null;
	}

	@Override
	public void initialize() {
	}

	@Override
	public byte[] toBytes() {
		return ByteUtils.EMPTY_BYTE_ARRAY;
	}

	@Override
	public void write(ByteBuffer buf) {
	}
	
	@Override
	public byte getTypeCode() {
		return 6;
	}
	private Direction direction;
	
	@Override
	public void setDirection(Direction a){
		// A null direction is ignored, so once set this method cannot clear it.
		if(a == null){
			
		}else {
			this.direction = a;
		}
	}
	
	@Override
	public Direction getDirection(){
		// With no direction of its own, the area reports the inherited one.
		if(direction == null){
			return super.getDirection();
		}{
			return direction;
		}
	}
	
	@Override
	public CaseShape copy(CopyContext t) {
		CaseShape e =(CaseShape)super.copy(t);
		e.kind = kind;
		e.direction = direction;
		// The copy first takes this area's direction, then a non-null direction from the context
		// overrides it.
		if(t !=null && t.getDirection() !=null){
			e.setDirection(t.getDirection());
		}
		return e;
	}
}
