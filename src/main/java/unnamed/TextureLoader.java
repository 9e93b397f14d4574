package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.log4j.Logger;

/**
 * Theme manager of the toolkit: loads the theme textures that skins cut their sprites from, and
 * applies the skins of the current theme to widgets. Textures are TGA files looked up under the
 * theme's base URL, or on the class path under "theme/" when no theme was loaded; each is read
 * once and then kept.
 */
public class TextureLoader {
   private static final Logger logger = Logger.getLogger(TextureLoader.class);

   public static final String DEFAULT_TEXTURE_PATH = "theme/";

   /**
    * A null value records a file that could not be read, so it is not read again until forgotten.
    * This map's lock also guards texturePaths, permanentTextures and pending.
    */
   private final HashMap<String, AtlasTexture> textures = new HashMap<String, AtlasTexture>();
   /**
    * The file of each texture a theme defined under an id of its own (load(id, path, permanent)).
    */
   private final HashMap<String, String> texturePaths = new HashMap<String, String>();
   /**
    * The ids of the textures that stay when the textures are forgotten.
    */
   private final HashSet<String> permanentTextures = new HashSet<String>();
   /**
    * Theme name to base URL. Accesses to this map take no lock.
    */
   private final HashMap<String, URL> themes = new HashMap<String, URL>();
   private final ArrayList<String> pending = new ArrayList<String>();
   /**
    * Guarded by its own lock, separately from the textures.
    */
   private final HashMap<String, GlTextRenderer> fonts = new HashMap<String, GlTextRenderer>();
   private URL themeBase;
   private String themeName;
   private ThemeLookup lookup;
   private ThemeScope scope = ThemeScope.ALL;
   /**
    * The loader whose theme was applied last, which widgets ask for their skins.
    */
   private static volatile TextureLoader current;
   /**
    * Element classes of the XUL tags, by tag name in lower case.
    */
   private static final HashMap<String, Class<? extends UiElement>> xulTags = new HashMap<String, Class<? extends UiElement>>();

   public TextureLoader() {
   }

   /**
    * Texture of the given file name, read on first use; null when the file is missing or is not
    * a TGA image the loader reads.
    */
   public AtlasTexture getTexture(final String name) {
      if (name == null) {
         return null;
      }
      // The file is read outside the lock so slow I/O does not block other lookups. Two threads
      // may read the same file at once; the later put wins.
      synchronized (textures) {
         // containsKey rather than get, so a recorded failure (null) is answered without reading
         // again.
         if (textures.containsKey(name)) {
            return textures.get(name);
         }
      }
      final AtlasTexture texture = readTexture(pathOf(name));
      synchronized (textures) {
         textures.put(name, texture);
      }
      return texture;
   }

   /**
    * The file a texture is read from: the one a theme defined for that id, else the name itself.
    */
   private String pathOf(final String name) {
      synchronized (textures) {
         final String path = texturePaths.get(name);
         return path != null ? path : name;
      }
   }

   /**
    * A theme's texture definition: reads the texture at the path (as getTexture reads a file
    * name) and keeps it under the id, so that getTexture(id) answers it. A permanent texture stays
    * when the textures are forgotten (resetTextures, flush(false)); the others are read again on
    * their next use.
    */
   public void load(final String id, final String path, final boolean permanent) {
      if (id == null || path == null) {
         return;
      }
      // The new texture replaces any earlier one under the id.
      final AtlasTexture texture = readTexture(path);
      synchronized (textures) {
         texturePaths.put(id, path);
         if (permanent) {
            permanentTextures.add(id);
         } else {
            permanentTextures.remove(id);
         }
         textures.put(id, texture);
         // Otherwise processPending would drop the texture just read and read it again.
         pending.remove(id);
      }
   }

   /**
    * The name the generated theme classes call load(id, path, permanent) by.
    */
   public void loadTexture(final String id, final String path, final boolean permanent) {
      load(id, path, permanent);
   }

   public AtlasTexture loadTexture(final String name) {
      return getTexture(name);
   }

   public AtlasTexture load(final String name) {
      return getTexture(name);
   }

   public AtlasTexture getAtlasTexture(final String name) {
      return getTexture(name);
   }

   public boolean hasTexture(final String name) {
      synchronized (textures) {
         return textures.get(name) != null;
      }
   }

   /**
    * Forgets the textures read so far, but the permanent ones; they are read again on their next
    * use.
    */
   public void resetTextures() {
      synchronized (textures) {
         // Only the loaded pictures go; texturePaths stays, so a forgotten id is read again from
         // the file its theme gave.
         textures.keySet().retainAll(permanentTextures);
      }
   }

   /**
    * Forgets the textures read so far; with all (the interface closing), the permanent ones too.
    */
   public void flush(final boolean all) {
      if (all) {
         synchronized (textures) {
            // Permanent ids lose their pictures too, but stay marked permanent for when they are
            // read again.
            textures.clear();
         }
      } else {
         resetTextures();
      }
   }

   /**
    * Reads again now, from the current theme, every texture read so far.
    */
   public void reloadTheme() {
      final String[] names;
      synchronized (textures) {
         // The names are taken and the map is cleared under the lock, then read again outside it.
         // Pending is cleared because every name is reread here anyway, failed ones included.
         names = textures.keySet().toArray(new String[0]);
         textures.clear();
         pending.clear();
      }
      for (final String texture : names) {
         getTexture(texture);
      }
   }

   /**
    * Creates now the textures still waiting to be read.
    */
   public void createTextures() {
      processPending();
   }

   private AtlasTexture readTexture(final String name) {
      InputStream in = null;
      try {
         // The name is resolved against the theme's URL, so an absolute name or URL overrides the
         // base.
         if (themeBase != null) {
            in = new URL(themeBase, name).openStream();
         } else {
            in = TextureLoader.class.getClassLoader().getResourceAsStream(DEFAULT_TEXTURE_PATH + name);
         }
         if (in == null) {
            logger.error("Texture introuvable : " + name);
            return null;
         }
         final ByteArrayOutputStream out = new ByteArrayOutputStream();
         final byte[] buffer = new byte[8192];
         int n;
         // read returns -1 at end of stream, which ends the loop.
         while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
         }
         return decodeTga(name, out.toByteArray());
      } catch (IOException e) {
         logger.error("Erreur lors du chargement de la texture " + name + " : " + e.getMessage());
         return null;
      } finally {
         // Closed on every path; a close failure is only logged and does not discard the texture.
         if (in != null) {
            try {
               in.close();
            } catch (IOException e) {
               logger.warn("Fermeture impossible de " + name);
            }
         }
      }
   }

   /**
    * Reads an uncompressed or run-length encoded true-colour or grey TGA image into 32-bit RGBA
    * pixels, rows from the bottom up. Returns null for any other kind of image.
    */
   static AtlasTexture decodeTga(final String name, final byte[] data) {
      // Anything shorter cannot hold the fixed header.
      if (data.length < 18) {
         logger.error("Fichier TGA trop court : " + name);
         return null;
      }
      final int idLength = data[0] & 0xFF;
      final int colorMapType = data[1] & 0xFF;
      final int imageType = data[2] & 0xFF;
      // Header words are little endian: bytes 0x00, 0x02 at offsets 12 and 13 give width 512.
      final int colorMapLength = (data[5] & 0xFF) | ((data[6] & 0xFF) << 8);
      final int colorMapEntryBits = data[7] & 0xFF;
      final int width = (data[12] & 0xFF) | ((data[13] & 0xFF) << 8);
      final int height = (data[14] & 0xFF) | ((data[15] & 0xFF) << 8);
      final int bits = data[16] & 0xFF;
      final int descriptor = data[17] & 0xFF;
      final boolean rle = imageType == 10 || imageType == 11;
      final boolean grey = imageType == 3 || imageType == 11;
      final boolean trueColor = imageType == 2 || imageType == 10;
      // 8 bits are accepted only for grey images; 24 and 32 bits are accepted for both kinds.
      if (!(grey || trueColor) || !(bits == 8 && grey || bits == 24 || bits == 32)) {
         logger.error("Format TGA non géré (" + imageType + ", " + bits + " bits) : " + name);
         return null;
      }
      final int bytesPerPixel = bits / 8;
      // Pixel data starts after the id field and any colour map. Map entries are rounded up to
      // whole bytes: 256 entries of 24 bits take 768 bytes.
      int pos = 18 + idLength + (colorMapType == 1 ? colorMapLength * ((colorMapEntryBits + 7) / 8) : 0);
      final byte[] pixels = new byte[width * height * 4];
      final int count = width * height;
      int i = 0;
      try {
         while (i < count) {
            // An unencoded image is read as runs of one pixel each.
            int run = 1;
            boolean repeat = false;
            if (rle) {
               final int header = data[pos++] & 0xFF;
               // The low 7 bits hold the count minus one (1 to 128), and the high bit marks a
               // repeated pixel: 0x83 gives 4 copies of the next pixel.
               run = (header & 0x7F) + 1;
               repeat = (header & 0x80) != 0;
            }
            // The i < count test stops a run that reaches past the last pixel.
            for (int r = 0; r < run && i < count; r++, i++) {
               final int p = repeat ? pos : pos + r * bytesPerPixel;
               final int out = targetIndex(i, width, height, descriptor) * 4;
               if (grey) {
                  pixels[out] = data[p];
                  pixels[out + 1] = data[p];
                  pixels[out + 2] = data[p];
                  pixels[out + 3] = (byte) 0xFF;
               } else {
                  // TGA stores blue, green, red (alpha); the bytes are swapped into RGBA.
                  pixels[out] = data[p + 2];
                  pixels[out + 1] = data[p + 1];
                  pixels[out + 2] = data[p];
                  pixels[out + 3] = bytesPerPixel == 4 ? data[p + 3] : (byte) 0xFF;
               }
            }
            // Moves past the single repeated pixel, or past the whole literal packet.
            pos += repeat ? bytesPerPixel : run * bytesPerPixel;
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         logger.error("Fichier TGA tronqué : " + name);
         return null;
      }
      return new AtlasTexture(name, width, height, pixels);
   }

   /**
    * Index of the i-th stored pixel once rows run from the bottom up and columns from the left,
    * whatever origin the image descriptor gives.
    */
   private static int targetIndex(final int i, final int width, final int height, final int descriptor) {
      int col = i % width;
      int row = i / width;
      // Bit 0x10 marks a right-to-left image, so columns are mirrored.
      if ((descriptor & 0x10) != 0) {
         col = width - 1 - col;
      }
      // Bit 0x20 marks a top origin: with height 4, stored row 0 lands in row 3.
      if ((descriptor & 0x20) != 0) {
         row = height - 1 - row;
      }
      return row * width + col;
   }

   // ---- fonts -------------------------------------------------------------------------------

   public static final int DEFAULT_FONT_SIZE = 12;

   /**
    * Gives the theme's font of that name.
    */
   public void registerFont(final String name, final GlTextRenderer renderer) {
      synchronized (fonts) {
         fonts.put(name, renderer);
      }
   }

   /**
    * The theme's font of that name. A name the theme did not register is read as a description:
    * "Bold" and "Italic" in it give the style, a number at its end the size, "Small", "Large" and
    * "Title" a smaller or larger size than the default 12; the font is then kept under that name.
    */
   public GlTextRenderer getFont(final String name) {
      if (name == null) {
         return null;
      }
      // A described font is made once under the lock and kept, so later calls share it;
      // registerFont replaces it.
      synchronized (fonts) {
         GlTextRenderer renderer = fonts.get(name);
         if (renderer == null) {
            renderer = new GlTextRenderer(describedFont(name));
            fonts.put(name, renderer);
         }
         return renderer;
      }
   }

   /**
    * The skin of that name, as the overhead name tags ask it: its font is the one the name
    * describes (as getFont reads a name the theme did not register).
    */
   public Skin getSkin(final String name) {
      // A new skin and font are made on every call. The id is the name's hashCode, so the same
      // name always gives the same id.
      final ClientFont font = new FontAdapter(describedFont(name), true, false);
      return new Skin() {
         @Override
         public int getId() {
            return name.hashCode();
         }

         @Override
         public ClientFont getFont() {
            return font;
         }
      };
   }

   static java.awt.Font describedFont(final String name) {
      int style = java.awt.Font.PLAIN;
      if (name.contains("Bold")) {
         style |= java.awt.Font.BOLD;
      }
      if (name.contains("Italic")) {
         style |= java.awt.Font.ITALIC;
      }
      int size = DEFAULT_FONT_SIZE;
      int digits = name.length();
      // Trailing digits win over Small/Large/Title: "TitleBold16" gives bold size 16, and
      // "SmallItalic" gives italic size 10.
      while (digits > 0 && Character.isDigit(name.charAt(digits - 1))) {
         digits--;
      }
      if (digits < name.length()) {
         size = Integer.parseInt(name.substring(digits));
      } else if (name.contains("Small")) {
         size = 10;
      } else if (name.contains("Large")) {
         size = 18;
      } else if (name.contains("Title")) {
         size = 14;
      }
      return new java.awt.Font(java.awt.Font.DIALOG, style, size);
   }

   public GlTextRenderer getGlTextRenderer(final String name) {
      return getFont(name);
   }

   public GlTextRenderer getRenderer(final String name) {
      return getFont(name);
   }

   public GlTextRenderer getTextRenderer(final String name) {
      return getFont(name);
   }

   public GlTextRenderer getFontRenderer(final String name) {
      return getFont(name);
   }

   public GlTextRenderer get(final String name) {
      return getFont(name);
   }

   public GlTextRenderer getStyle(final String name) {
      return getFont(name);
   }

   /**
    * The loader serves the theme's fonts itself.
    */
   public TextureLoader getFonts() {
      return this;
   }

   public TextureLoader getFontLibrary() {
      return this;
   }

   // ---- themes ------------------------------------------------------------------------------

   /**
    * Registers a theme under a name; its textures are read relative to the URL.
    */
   public void loadTheme(final URL url, final String name) {
      themes.put(name, url);
      // The first theme registered becomes the current one; registering the current name again
      // moves its base.
      if (themeName == null || themeName.equals(name)) {
         themeName = name;
         setThemeBase(url);
      }
   }

   /**
    * Registers a theme with options: an existing theme of that name is kept unless the options
    * say to replace it, and textures already read are read again from the theme at once when
    * asked to preload.
    */
   public void loadTheme(final URL url, final String name, final ThemeOptions options) {
      // Without options, the theme is always registered.
      if (options != null && !options.isReplaceExisting() && themes.containsKey(name)) {
         return;
      }
      final String[] used;
      synchronized (textures) {
         // The snapshot is taken before loadTheme, because changing the base forgets the
         // non-permanent textures, and the preload list must still name them.
         used = textures.keySet().toArray(new String[0]);
      }
      loadTheme(url, name);
      // Only a theme that is current after loadTheme gets its textures queued.
      if (options != null && options.isPreloadTextures() && name.equals(themeName)) {
         synchronized (textures) {
            for (final String texture : used) {
               if (!pending.contains(texture)) {
                  pending.add(texture);
               }
            }
         }
      }
   }

   /**
    * True while textures of a preloaded theme wait to be read (on the interface's update).
    */
   public boolean hasPending() {
      synchronized (textures) {
         return !pending.isEmpty();
      }
   }

   /**
    * Reads the textures waiting since a theme was preloaded.
    */
   public void processPending() {
      final String[] names;
      synchronized (textures) {
         names = pending.toArray(new String[0]);
         pending.clear();
         for (final String texture : names) {
            // Removed under the same lock, so getTexture reads the file again rather than
            // answering the cached texture.
            textures.remove(texture);
         }
      }
      for (final String texture : names) {
         getTexture(texture);
      }
   }

   /**
    * Applies the theme to the widgets of the scope; the loader keeps the scope for whoever
    * rebuilds those widgets' appearances.
    */
   public void applyTheme(final ThemeLookup lookup, final ThemeScope scope, final String name) {
      this.scope = scope;
      applyTheme(lookup, name);
   }

   public ThemeScope getScope() {
      return scope;
   }

   /**
    * Makes the named theme the current one and takes its skins from the lookup; textures read
    * for another theme are dropped.
    */
   public void applyTheme(final ThemeLookup lookup, final String name) {
      this.lookup = lookup;
      // Becomes current even when the theme name is unchanged; a null name keeps the current
      // theme.
      current = this;
      if (name != null && !name.equals(themeName)) {
         themeName = name;
         // A name never registered gives a null base, so textures come from the class path.
         setThemeBase(themes.get(name));
      }
   }

   private void setThemeBase(final URL url) {
      // A null-safe comparison: textures are forgotten only when the base really changes, so
      // applying the same theme again keeps them.
      if (url == null ? themeBase != null : !url.equals(themeBase)) {
         themeBase = url;
         resetTextures();
      }
   }

   /**
    * The loader whose theme was applied last, or null before any theme is applied.
    */
   public static TextureLoader getCurrent() {
      return current;
   }

   public String getThemeName() {
      return themeName;
   }

   public ThemeLookup getLookup() {
      return lookup;
   }

   /**
    * Builds the appearance of the widget from the skin registered under the style key, or under
    * the widget's tag and the style, case ignored. Returns false when no theme is applied or it has no skin for the key.
    */
   public boolean applyStyle(final PlacedWidget widget, final String style) {
      if (lookup == null || style == null) {
         return false;
      }
      // The theme registers its skins under the widget's tag and the style ("RADIOBUTTON" +
      // "WORLDCHOICEGATE"); a skin registered under the style alone is taken first.
      ElementInitializer initializer = lookup.findRenderer(style.toUpperCase());
      if (initializer == null) {
         initializer = lookup.findRenderer((widget.getTag() + style).toUpperCase());
      }
      if (initializer == null) {
         return false;
      }
      ElementMap map = widget.getElementMap();
      // The map is made once, named after the style, and reused by later calls.
      if (map == null) {
         map = new ElementMap(style);
         widget.setElementMap(map);
      }
      initializer.initialize(map, this, widget);
      return true;
   }

   /**
    * Makes the tag build elements of the given class in the XUL documents (case ignored).
    */
   public static void registerXulTag(final String tag, final Class<? extends UiElement> type) {
      synchronized (xulTags) {
         // Lower-cased here and in getXulTag, so lookups ignore case.
         xulTags.put(tag.toLowerCase(), type);
      }
   }

   public static Class<? extends UiElement> getXulTag(final String tag) {
      synchronized (xulTags) {
         return xulTags.get(tag.toLowerCase());
      }
   }

   /**
    * Builds the widget tree of a parsed XUL document: one element per tag, its attributes set as
    * XML attributes (references resolved in the element map), the text of a tag as its "text"
    * attribute, then its children. Tags with no registered class are skipped with their subtree.
    * Without a map, one named after the document's root id is made; when register is set, the
    * map is registered in the registry under its id. Returns the root, or null when the document
    * is empty or its root is no widget.
    */
   public PlacedWidget loadXul(final ObservableVariableStore store, final URL url, final ElementMapRegistry registry, final ElementMap map,
                          final boolean register, final URL currentUrl, final String eventListeners, final String eventHandlers) {
      final XmlNode root = store == null ? null : store.getSource();
      if (root == null) {
         logger.warn("Document XUL vide : " + url);
         return null;
      }
      ElementMap elementMap = map;
      if (elementMap == null) {
         // The map takes its id from the root's "id" child, or else from the document URL's text.
         final TreeNode id = root.findChild("id");
         elementMap = new ElementMap(id != null ? id.getStringValue() : String.valueOf(url), registry);
      }
      if (register && registry != null) {
         registry.register(elementMap, elementMap.getId());
      }
      final UiElement built = buildXulNode(root, null, elementMap, XmlAttributeParser.getInstance());
      if (built instanceof PlacedWidget) {
         return (PlacedWidget) built;
      }
      logger.warn("La racine du document XUL n'est pas un widget : " + url);
      return null;
   }

   private UiElement buildXulNode(final XmlNode node, final UiElement parent, final ElementMap map, final XmlAttributeParser parser) {
      final Class<? extends UiElement> type = getXulTag(node.getName());
      if (type == null) {
         logger.warn("Balise XUL inconnue : " + node.getName());
         return null;
      }
      final UiElement element;
      try {
         // The declared no-argument constructor is used and made accessible, so element classes
         // need no public constructor.
         final java.lang.reflect.Constructor<? extends UiElement> constructor = type.getDeclaredConstructor();
         constructor.setAccessible(true);
         element = constructor.newInstance();
      } catch (ReflectiveOperationException e) {
         logger.error("Impossible de créer l'élément de la balise " + node.getName(), e);
         return null;
      }
      // Order matters: attributes come before the id is added to the map, and the element is
      // attached to its parent before onAttributesInitialized. Children are built only after that,
      // then onChildrenAdded runs.
      element.onCheckOut();
      element.setElementMap(map);
      for (final TreeNode attribute : node.getDescendants()) {
         final String value = parser.convert(attribute.getStringValue(), map);
         // Attributes are matched by the hashCode of their name. An unknown one is only logged,
         // and the element is kept.
         if (!element.setXMLAttribute(attribute.getName().hashCode(), value, parser)) {
            logger.warn("Attribut XUL inconnu " + attribute.getName() + " sur " + node.getName());
         }
      }
      if (element.getId() != null) {
         // Only elements met earlier in document order are in the map when a later attribute's
         // references are resolved.
         map.add(element.getId(), element);
      }
      if (parent != null) {
         parent.addChild(element);
      }
      element.onAttributesInitialized();
      for (final TreeNode child : node.getChildren()) {
         // Text and CDATA go to the "text" attribute, so with several pieces the last one wins;
         // comments are dropped.
         if (XmlNode.TEXT_NODE_NAME.equals(child.getName()) || XmlNode.CDATA_NODE_NAME.equals(child.getName())) {
            element.setXMLAttribute("text".hashCode(), parser.convert(child.getStringValue(), map), parser);
         } else if (!XmlNode.COMMENT_NODE_NAME.equals(child.getName())) {
            // A child that fails returns null, and only its subtree is lost.
            buildXulNode((XmlNode) child, element, map, parser);
         }
      }
      element.onChildrenAdded();
      return element;
   }
}
