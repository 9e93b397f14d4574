/*
 * Decodes one record from a ByteBuffer in whichever stored format version it was written, holds
 * the decoded values in its own fields, and can copy them onto a target ProtocolRecord. read picks
 * a layout method from the version number. That method fills the fields in a fixed order, and then
 * the upgrade steps from that layout onward run in ascending order. Until a read succeeds,
 * copyToTarget passes on the constructor defaults or partly decoded values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class VersionedRecord{
	private long uid;
	/**
	 * Defaults to -1 and is replaced by the byte read from any layout except version 0.
	 */
	private byte tier;
	private short flags;
	private byte level;
	/**
	 * Reused across reads; each layout clears it before adding decoded items.
	 */
	private final ArrayList<RecordItem> entries;
	private String label;
	private boolean enabled;
	/**
	 * Only the version-1 layout sets this, and copyToTarget does not pass it on.
	 */
	private long timestamp;

	/**
	 * The object that every copyToTarget call writes into.
	 */
	final ProtocolRecord target;
	VersionedRecord(final ProtocolRecord target){
		this.target=target;
		uid=0;
		tier=-1;
		flags=0;
		level=1;
		entries=new ArrayList<>(0);
		label=null;
		enabled=false;
		timestamp=0;
	}

	/**
	 * Replaces the target's entry list contents with the same RecordItem references, so both lists
	 * hold the same item objects.
	 */
	public void copyToTarget(){
		target.uid=uid;
		target.tier=tier;
		target.flags=flags;
		target.level=level;
		target.entries.clear();
		target.entries.ensureCapacity(entries.size());
		target.entries.addAll(entries);
		target.label=label;
		target.enabled=enabled;
	}

	/**
	 * Version 0 has no payload; nothing is read, and the fields keep their current values.
	 */
	private boolean readVersion0(final ByteBuffer inBuf){
		return true;
	}

	/**
	 * Layout: uid in 8 bytes, tier in 1, flags in 2, level in 1, a 16-bit item count followed by
	 * the items, a 16-bit label length followed by the label bytes, an enabled byte, then an
	 * 8-byte timestamp, all in the buffer's byte order.
	 */
	private boolean readVersion1(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			// The count is read as unsigned, so a stored 0xFFFF means 65535 items, not -1.
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					// A failing item stops the read at once; fields and entries already decoded
					// keep their new values.
					if(!val.decode(inBuf,1))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			// ByteBuffer.get throws BufferUnderflowException when fewer bytes remain than the
			// label length.
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			// Only the byte value 1 counts as true; 0 and any other value give false.
			enabled=inBuf.get()==1;
		}
		{
			timestamp=inBuf.getLong();
		}
		return true;
	}

	/**
	 * Same as the version-1 layout without the trailing timestamp; items are decoded with format
	 * 309.
	 */
	private boolean readVersion309(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,309))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 313.
	 */
	private boolean readVersion313(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,313))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 314.
	 */
	private boolean readVersion314(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,314))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 315.
	 */
	private boolean readVersion315(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,315))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10003.
	 */
	private boolean readVersion10003(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10003))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10023.
	 */
	private boolean readVersion10023(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10023))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10028000.
	 */
	private boolean readVersion10028000(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10028000))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10029000.
	 */
	private boolean readVersion10029000(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10029000))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10032003.
	 */
	private boolean readVersion10032003(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10032003))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10035004.
	 */
	private boolean readVersion10035004(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10035004))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Identical to the 309 layout except that items decode with format 10035007, the newest layout
	 * that read accepts.
	 */
	private boolean readVersion10035007(final ByteBuffer inBuf){
		{
			uid=inBuf.getLong();
		}
		{
			tier=inBuf.get();
		}
		{
			flags=inBuf.getShort();
		}
		{
			level=inBuf.get();
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			entries.clear();entries.ensureCapacity(unsignedLen);
			for(int i=0;i<unsignedLen;++i){
				final RecordItem val=new RecordItem();
				{
					if(!val.decode(inBuf,10035007))return false;
				}
				entries.add(val);
			}
		}
		{
			final int unsignedLen=inBuf.getShort()&0xFFFF;
			final byte[] buf=new byte[unsignedLen];
			inBuf.get(buf);
			label=StringCodec.bytesToString(buf);
		}
		{
			enabled=inBuf.get()==1;
		}
		return true;
	}

	/**
	 * Every upgrade step has an empty body, so the values read are left as decoded; read still
	 * calls the steps in ascending order.
	 */
	public void applyUpgrade0(){
	}
	public void applyUpgrade1(){
	}
	public void applyUpgrade2(){
	}
	public void applyUpgrade3(){
	}
	public void applyUpgrade4(){
	}
	public void applyUpgrade5(){
	}
	public void applyUpgrade6(){
	}
	public void applyUpgrade7(){
	}
	public void applyUpgrade8(){
	}
	public void applyUpgrade9(){
	}
	public void applyUpgrade10(){
	}
	public void applyUpgrade11(){
	}
	public void applyUpgrade12(){
	}
	// Reads the layout of the given format version, then runs every later upgrade step.
	public boolean read(final ByteBuffer inBuf,final int fromVersion){
		// Each branch covers a half-open range of versions, from its layout's number up to the
		// next bound. Example: 312 is at least 309 and below 313, so readVersion309 runs, followed
		// by upgrades 2 through 12.
		if(fromVersion<0){
			// A negative version is rejected before anything is read from the buffer.
			return false;
		}else if(fromVersion<1){
			// Only version 0 reaches this branch, and it runs all thirteen upgrade steps.
			if(readVersion0(inBuf)){
			}else return false;
			applyUpgrade0();
			applyUpgrade1();
			applyUpgrade2();
			applyUpgrade3();
			applyUpgrade4();
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<309){
			// Versions 1 through 308 all share the version-1 layout.
			if(readVersion1(inBuf)){
			}else return false;
			applyUpgrade1();
			applyUpgrade2();
			applyUpgrade3();
			applyUpgrade4();
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<313){
			if(readVersion309(inBuf)){
			}else return false;
			applyUpgrade2();
			applyUpgrade3();
			applyUpgrade4();
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<314){
			if(readVersion313(inBuf)){
			}else return false;
			applyUpgrade3();
			applyUpgrade4();
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<315){
			if(readVersion314(inBuf)){
			}else return false;
			applyUpgrade4();
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10003){
			if(readVersion315(inBuf)){
			}else return false;
			applyUpgrade5();
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10023){
			if(readVersion10003(inBuf)){
			}else return false;
			applyUpgrade6();
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10028000){
			if(readVersion10023(inBuf)){
			}else return false;
			applyUpgrade7();
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10029000){
			if(readVersion10028000(inBuf)){
			}else return false;
			applyUpgrade8();
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10032003){
			if(readVersion10029000(inBuf)){
			}else return false;
			applyUpgrade9();
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10035004){
			if(readVersion10032003(inBuf)){
			}else return false;
			applyUpgrade10();
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10035007){
			if(readVersion10035004(inBuf)){
			}else return false;
			applyUpgrade11();
			applyUpgrade12();
		}else if(fromVersion<10036004){
			// Versions 10035007 through 10036003 land here; any version from 10036004 up reaches
			// the final else and fails without reading the buffer.
			if(readVersion10035007(inBuf)){
			}else return false;
			applyUpgrade12();
		}else return false;
		// Reached only after the chosen layout decoded fully and all of its upgrade steps ran.
		return true;
	}

}
