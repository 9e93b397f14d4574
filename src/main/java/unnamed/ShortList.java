/*
 * A growable list of primitive shorts backed by an array whose first count slots hold the contents
 * and whose remaining slots are spare capacity. Every write that can grow the list goes through
 * ensureCapacity before copying into the array. Other methods read or rearrange only the live
 * range below count. The list can be serialized with writeExternal and readExternal, which share a
 * header of one byte and two ints.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Arrays;
import java.util.Random;

public class ShortList implements Externalizable,Cloneable{
    static final long serialVersionUID=1L;
    
    /**
     * Only slots below count are list contents; later slots are spare capacity and may hold stale
     * values.
     */
    protected short[] elements;
    protected int count;
    
    protected static final int DEFAULT_CAPACITY=10;
    
    public ShortList(){
        this(DEFAULT_CAPACITY);
    }
    
    public ShortList(int initialCapacity){
        this.elements=new short[initialCapacity];
        this.count=0;
    }
    
    /**
     * Capacity is at least 10, so a 3-value array still gets 10 slots before its values are
     * appended.
     */
    public ShortList(short[] initialValues){
        this(Math.max(initialValues.length,DEFAULT_CAPACITY));
        
        addAll(initialValues);
    }
    
    /**
     * Grows to at least capacity, doubling when that is larger: length 10 asked for 11 becomes 20,
     * and asked for 25 becomes 25. A zero-length array doubles to 0, so capacity is used.
     */
    public void ensureCapacity(int capacity){
        if(capacity>elements.length){
            short[] temp=new short[Math.max(elements.length<<1,capacity)];
            System.arraycopy(elements,0,temp,0,elements.length);
            elements=temp;
        }
    }
    
    public int size(){
        return this.count;
    }
    
    public boolean isEmpty(){
        return this.count==0;
    }
    
    /**
     * With count 0, copyInto returns early and the array becomes empty; a later add then grows to
     * exactly the requested size.
     */
    public void trimToSize(){
        if(this.elements.length>this.size()){
            short[] temp=new short[this.size()];
            this.copyInto(temp,0,temp.length);
            this.elements=temp;
        }
    }
    
    public void add(short e){
        this.ensureCapacity(this.count+1);
        this.elements[this.count++]=e;
    }
    
    public void addAll(short[] eArray){
        this.addRange(eArray,0,eArray.length);
    }
    
    /**
     * Copies length values from eArray starting at begin onto the end; System.arraycopy throws if
     * that slice runs past eArray.
     */
    public void addRange(short[] eArray,int begin,int length){
        this.ensureCapacity(this.count+length);
        System.arraycopy(eArray,begin,this.elements,this.count,length);
        this.count+=length;
    }
    
    /**
     * Shifts the tail right by one first, so inserting 7 at index 1 of {1,2,3} gives {1,7,2,3}; an
     * index equal to count takes the append path.
     */
    public void insert(int index,short e){
        if(index==this.count){
            this.add(e);
            return;
        }
        
        this.ensureCapacity(this.count+1);
        System.arraycopy(this.elements,index,this.elements,index+1,this.count-index);
        this.elements[index]=e;
        
        ++this.count;
    }
    
    public void insertAll(int index,short[] eArray){
        this.insertAllRange(index,eArray,0,eArray.length);
    }
    
    /**
     * Opens a gap of length slots at index by moving the tail, then copies the slice into it;
     * {1,4} with {2,3} inserted at 1 becomes {1,2,3,4}.
     */
    public void insertAllRange(int index,short[] eArray,int begin,int length){
        if(index==this.count){
            this.addRange(eArray,begin,length);
            return;
        }
        
        this.ensureCapacity(this.count+length);
        System.arraycopy(this.elements,index,this.elements,index+length,this.count-index);
        System.arraycopy(eArray,begin,this.elements,index,length);
        
        this.count+=length;
    }
    
    /**
     * Only the upper bound against count is checked here; a negative index still fails through the
     * array access itself.
     */
    public short get(int index){
        if(index>=this.count){
            throw new ArrayIndexOutOfBoundsException(index);
        }
        
        return this.elements[index];
    }
    
    /**
     * Skips the count check, so an index in spare capacity returns a stale or zero value instead
     * of throwing.
     */
    public short getUnchecked(int index){
        return this.elements[index];
    }
    
    public void set(int index,short e){
        if(index>=this.count){
            throw new ArrayIndexOutOfBoundsException(index);
        }
        
        this.elements[index]=e;
    }
    
    /**
     * Returns the value that was at index before the write.
     */
    public short replace(int index,short e){
        if(index>=this.count){
            throw new ArrayIndexOutOfBoundsException(index);
        }
        
        short temp=this.elements[index];
        this.elements[index]=e;
        
        return temp;
    }
    
    public void overwrite(int index,short[] eArray){
        this.overwriteRange(index,eArray,0,eArray.length);
    }
    
    /**
     * Writes over existing slots only and never changes count; index plus length must stay within
     * count.
     */
    public void overwriteRange(int index,short[] eArray,int begin,int length){
        if(index<0||index+length>this.count){
            throw new ArrayIndexOutOfBoundsException(index);
        }
        
        System.arraycopy(eArray,begin,this.elements,index,length);
    }
    
    
    public void setUnchecked(int index,short e){
        this.elements[index]=e;
    }
    
    
    public void clear(){
        this.clear(DEFAULT_CAPACITY);
    }
    
    /**
     * Drops the old array entirely and starts over with the given capacity.
     */
    public void clear(int capacity){
        this.elements=new short[capacity];
        this.count=0;
    }
    
    /**
     * Keeps the current array but zeroes the live slots before emptying the list.
     */
    public void reset(){
        this.fill((short)0);
        this.count=0;
    }
    
    /**
     * Empties the list in constant time; old values stay in the array until overwritten.
     */
    public void discard(){
        this.count=0;
    }
    
    public short removeAt(int index){
        short old=this.get(index);
        this.remove(index,1);
        return old;
    }
    
    /**
     * Removes length values starting at index. With index 0 the remainder moves to the front; when
     * the range ends at count nothing moves; otherwise the tail slides left. Example: {1,2,3,4}
     * with remove(1,2) copies 4 into slot 1, giving {1,4}.
     */
    public void remove(int index,int length){
        if(index<0||index>=this.count){
            throw new ArrayIndexOutOfBoundsException(index);
        }
        
        if(index==0){
            System.arraycopy(this.elements,length,this.elements,0,this.count-length);
        }else if(this.count-length!=index){
            System.arraycopy(this.elements,index+length,this.elements,index,this.count-(index+length));
        }
        
        this.count-=length;
    }
    
    public void transform(ShortUnaryOp function){
        // Applies the function from the last element down to the first.
        for(int i=this.count;i-->0;){
            this.elements[i]=function.apply(this.elements[i]);
        }
    }
    
    public void reverse(){
        this.reverseRange(0,this.count);
    }
    
    /**
     * The to bound is exclusive; an empty range returns before the order check.
     */
    public void reverseRange(int from,int to){
        if(from==to){
            return;
        }
        
        if(from>to){
            throw new IllegalArgumentException("from cannot be greater than to");
        }
        
        // j starts at the last index of the range, and the pointers meet in the middle.
        for(int i=from,j=--to;i<j;++i,--j){
            this.swap(i,j);
        }
    }
    
    public void shuffle(Random rng){
        // j is drawn from [0, i], so an element may stay in its slot and every order is equally likely.
        for(int i=this.count;i-->1;){
            this.swap(i,rng.nextInt(i+1));
        }
    }
    
    private final void swap(int i,int j){
        short temp=this.elements[i];
        this.elements[i]=this.elements[j];
        this.elements[j]=temp;
    }
    
    /**
     * super.clone shares the array reference, so the copy gets its own array sized exactly to
     * count.
     */
    public Object clone(){
        ShortList newList=null;
        
        try{
            newList=(ShortList)super.clone();
            newList.elements=this.toArray();
        }catch(CloneNotSupportedException e){
        }
        
        return newList;
    }
    
    /**
     * begin is inclusive and end exclusive; values are added one by one into a list sized end
     * minus begin.
     */
    public ShortList copyRange(int begin,int end){
        if(end<begin){
            throw new IllegalArgumentException("end index "+end+" greater than begin index "+begin);
        }
        
        if(begin<0){
            throw new IndexOutOfBoundsException("begin index can not be < 0");
        }
        
        if(end>this.elements.length){
            throw new IndexOutOfBoundsException("end index < "+this.elements.length);
        }
        
        ShortList copy=new ShortList(end-begin);
        for(int i=begin;i<end;++i){
            copy.add(this.elements[i]);
        }
        
        return copy;
    }
    
    public short[] toArray(){
        return this.toArrayRange(0,this.count);
    }
    
    /**
     * Returns a new array of exactly length values starting at begin in this list.
     */
    public short[] toArrayRange(int begin,int length){
        short[] temp=new short[length];
        this.copyInto(temp,begin,length);
        
        return temp;
    }
    
    /**
     * Always writes from index 0 of dst. A length of 0 returns before the begin check, so an empty
     * list can still be copied.
     */
    public void copyInto(short[] dst,int begin,int length){
        if(length==0){
            return;
        }
        
        if(begin<0||begin>=this.count){
            throw new ArrayIndexOutOfBoundsException(begin);
        }
        System.arraycopy(this.elements,begin,dst,0,length);
    }
    
    /**
     * Compares only the first count values, so lists with different capacities but the same
     * contents are equal.
     */
    public boolean equals(Object object){
        if(object==this){
            return true;
        }else if(object instanceof ShortList){
            ShortList check=(ShortList)object;
            
            if(check.size()!=this.size()){
                return false;
            }
            
            for(int i=this.count;i-->0;){
                if(this.elements[i]!=check.elements[i]){
                    return false;
                }
            }
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Walks from the last element to the first, folding each value into the result with a factor
     * of 37; only live values count, which matches equals.
     */
    public int hashCode(){
        int code=0;
        
        for(int i=this.count;i-->0;){
            code=37*code+Hashing.hashShort(this.elements[i]);
        }
        
        return code;
    }
    
    /**
     * Stops at the first rejected value; an empty list returns true.
     */
    public boolean allMatch(ShortFilter predicate){
        for(int i=0;i<this.count;++i){
            if(!predicate.accepts(this.elements[i])){
                return false;
            }
        }
        
        return true;
    }
    
    public boolean allMatchBackwards(ShortFilter predicate){
        for(int i=this.count;i-->0;){
            if(!predicate.accepts(this.elements[i])){
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Sorts only the live range and leaves spare capacity untouched.
     */
    public void sort(){
        Arrays.sort(this.elements,0,this.count);
    }
    
    public void sortRange(int from,int to){
        Arrays.sort(this.elements,from,to);
    }
    
    public void fill(short e){
        Arrays.fill(this.elements,0,this.count,e);
    }
    
    /**
     * A to past count grows the list to it, so fillRange(0,5,x) on an empty list yields five
     * copies of x.
     */
    public void fillRange(int from,int to,short e){
        if(to>this.count){
            this.ensureCapacity(to);
            this.count=to;
        }
        
        Arrays.fill(this.elements,from,to,e);
    }
    
    /**
     * Expects the list to be sorted ascending. Searching 6 in {2,5,9}: middle 1 holds 5, so low
     * becomes 2; middle 2 holds 9, so high becomes 1; the loop ends and the result is -(2+1) = -3,
     * which encodes insertion point 2.
     */
    public int binarySearch(short key){
        return this.binarySearchRange(key,0,this.count);
    }
    
    public int binarySearchRange(short key,int begin,int end){
        if(begin<0){
            throw new ArrayIndexOutOfBoundsException(begin);
        }
        
        if(end>this.count){
            throw new ArrayIndexOutOfBoundsException(end);
        }
        
        int middle,low=begin,high=end-1;
        short check;
        
        while(low<=high){
            middle=(low+high)>>>1;
            check=this.elements[middle];
            
            if(check<key){
                low=middle+1;
            }else if(check>key){
                high=middle-1;
            }else{
                return middle;
            }
        }
        
        return-(low+1);
    }
    
    public int indexOf(short e){
        return this.indexOfFrom(0,e);
    }
    
    /**
     * Returns the first match at or after begin, or -1 when there is none.
     */
    public int indexOfFrom(int begin,short e){
        for(int i=begin;i<this.count;++i){
            if(this.elements[i]==e){
                return i;
            }
        }
        
        return-1;
    }
    
    public int lastIndexOf(short e){
        return this.lastIndexOfFrom(this.count,e);
    }
    
    /**
     * end is exclusive; the scan runs from end-1 down to 0.
     */
    public int lastIndexOfFrom(int end,short e){
        for(int i=end;i-->0;){
            if(this.elements[i]==e){
                return i;
            }
        }
        
        return-1;
    }
    
    public boolean contains(short object){
        return this.lastIndexOf(object)>=0;
    }
    
    /**
     * Builds a new list that keeps the original order; this list is not changed.
     */
    public ShortList filter(ShortFilter accepted){
        ShortList selected=new ShortList();
        
        for(int i=0;i<this.count;++i){
            if(accepted.accepts(this.elements[i])){
                selected.add(this.elements[i]);
            }
        }
        
        return selected;
    }
    
    public ShortList reject(ShortFilter rejected){
        ShortList selected=new ShortList();
        
        for(int i=0;i<this.count;++i){
            if(!rejected.accepts(this.elements[i])){
                selected.add(this.elements[i]);
            }
        }
        
        return selected;
    }
    
    /**
     * Starts from Short.MIN_VALUE, so any value replaces it; the empty check runs first because
     * otherwise that start value would be returned.
     */
    public short max(){
        if(this.size()==0){
            throw new IllegalStateException("cannot find maximum of an empty list");
        }
        
        short max=Short.MIN_VALUE;
        
        for(int i=0;i<this.count;++i){
            if(this.elements[i]>max){
                max=this.elements[i];
            }
        }
        
        return max;
    }
    
    public short min(){
        if(this.size()==0){
            throw new IllegalStateException("cannot find minimum of an empty list");
        }
        
        short min=Short.MAX_VALUE;
        
        for(int i=0;i<this.count;++i){
            if(this.elements[i]<min){
                min=this.elements[i];
            }
        }
        
        return min;
    }
    
    /**
     * Puts ", " after every element except the last, which is appended separately; an empty list
     * gives "{}".
     */
    public String toString(){
        StringBuilder buffer=new StringBuilder("{");
        
        final int end=this.count-1;
        
        for(int i=0;i<end;++i){
            buffer.append(this.elements[i]);
            buffer.append(", ");
        }
        
        if(this.size()>0){
            buffer.append(this.elements[this.count-1]);
        }
        
        buffer.append("}");
        
        return buffer.toString();
    }
    
    /**
     * The leading byte 1 is a header that readExternal reads but does not check.
     */
    public void writeExternal(ObjectOutput out) throws IOException{
        out.writeByte(1);
        out.writeInt(this.count);
        // The count is written a second time; readExternal uses it as the array length.
        out.writeInt(this.count);
        
        for(int i=0,size=this.count,stop=size;i<stop;++i){
            out.writeShort(this.elements[i]);
        }
    }
    
    public void readExternal(ObjectInput in) throws IOException{
        in.readByte();
        final int storedCount=in.readInt();
        final int length=in.readInt();
        
        if(storedCount<0||length<0||storedCount>length){
            throw new InvalidObjectException("invalid list size");
        }
        
        // The array starts at no more than 10 slots and at most doubles before each read, so a
        // large claimed length allocates only as values actually arrive. A length of 25 grows 10,
        // then 20, then 25.
        short[] data=new short[Math.min(length,DEFAULT_CAPACITY)];
        
        for(int i=0;i<length;++i){
            if(i==data.length){
                data=Arrays.copyOf(data,(int)Math.min((long)data.length<<1,length));
            }
            data[i]=in.readShort();
        }
        
        this.elements=data;
        // Values read past storedCount sit in spare capacity and are not part of the list.
        this.count=storedCount;
    }
}
