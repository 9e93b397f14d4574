package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Objet décrivant une URL et ses dimensions en (X et Y)
 * 
 *
 */
public class TextureSize {
	
	/**
	 * Matches digit pairs such as "64_32", capturing 64 and 32 as separate groups.
	 */
	static Pattern SIZE_PATTERN = Pattern.compile("([0-9]+)_([0-9]+)");
		
	private final int width;
	
	private final int height;
	
	private final String m_url;
	
	TextureSize(int width, int height, String url) {
		this.width = width;
		this.height = height;
		m_url = url;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public String getUrl() {
		return m_url;
	}
	
	/**
	 * Méthode statique pour la construction des {@link TextureSize}
	 * 
	 * @param sourceList
	 * 		Source des urls à parcourir
	 * @return
	 * 		Liste des {@link TextureSize} construit
	 */
	public static ArrayList<TextureSize> parseAll(UrlSource sourceList) {
		
		// Liste des urls qui match
		ArrayList<TextureSize> urlList = new ArrayList<TextureSize>();                   
		
		// The collector appends matches into urlList; an empty source yields an empty list, never
		// null.
		sourceList.visit(new MatchedPairCollector(urlList));
		
		// On retourne la liste des éléments matchés
		return urlList;
	}
	
}
