/*
 * Plain text piece with fixed defaults: line spacing 0, alignment 0, no font spec and no colour
 * name. Its index is -1 until setIndex is called.
 */
package unnamed;

public class TextElement6 implements TextPiece {
	private CharReader fontSpec = null;
	private ParsedTag style = null;
	private String text = null;
	private int index = -1;
	
	TextElement6(){
		text="aaa";
	}

	void setIndex(int index) {
		this.index=index;
	}

	@Override
	public Object clone() {
	      Object o = null;
	      try {
	         // If super.clone throws CloneNotSupportedException, the stack trace is printed and
	         // null is returned.
	         o = super.clone();
	      }
	      catch(CloneNotSupportedException e) {
	         e.printStackTrace();
	      }
	      return o;
	   }
	
	@Override
	public String toString() {
		return "[Text]" + this.text;
	}
	
	@Override
	public String getText() {
		return this.text;
	}
	
	public void setText(String text) {
		this.text=text;
	}

	@Override
	public int getLineSpacing() {
		return 0;
	}

	@Override
	public CharReader getFontSpec() {
		// Returns null even though the fontSpec field exists.
		return null;
	}

	@Override
	public int getAlignment() {
		return 0;
	}

	@Override
	public String getColorName() {
		return null;
	}

	@Override
	public int getIndex() {
		return this.index;
	}
}
