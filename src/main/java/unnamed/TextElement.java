package unnamed;

/**
 * Content node holding a single text string, reported as TYPE_TEXT.
 */
public class TextElement implements ContentNode {
	public static final byte TYPE_TEXT = 2;
	
	private String text;
	
	
	/** 通过指定文本内容来构造对象
	 *  @param text 文本内容
	 * */
	public TextElement(String text) {
		this.text = text;
	}
	
	/**
	 * 获取文本信息
	 * @return 文本信息
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * 设置文本信息
	 * @param text 文本信息
	 */
	public void setText(String text) {
		this.text = text;
	}
	
	@Override
	public byte getType() {
		return TYPE_TEXT;
	}
	
	
	
}
