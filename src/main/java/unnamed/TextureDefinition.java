/*
 * Describes one texture by id, path and permanence, either passed in or read from a "texture" tree
 * node. It is then either loaded through a TextureLoader or emitted as a loadTexture call in
 * generated theme code. Both uses do nothing unless construction marked it initialized.
 */
package unnamed;

import org.apache.log4j.Logger;

public class TextureDefinition implements FontSource {

   private final static Logger logger = Logger.getLogger(TextureDefinition.class);
   private String textureId;
   private String path;
   private boolean permanent;
   private boolean initialized = false;


   public TextureDefinition(final String id, final String path) {
      textureId = id;
      this.path = path;
      permanent = false;
      initialized = true;
   }


   public TextureDefinition(final String id, final String path, final boolean permanent) {
      textureId = id;
      this.path = path;
      this.permanent = permanent;
      initialized = true;
   }


   /**
    * The node must be named "texture", case-insensitively, and must have "path" and "id" children;
    * otherwise the instance stays uninitialized. An absent "permanent" child leaves the flag
    * false.
    */
   public TextureDefinition(final TreeNode def) {
      if (!def.getName().equalsIgnoreCase("texture") || def.findChild("path") == null || def.findChild("id") == null)
         return;
      try {
         if (def.findChild("path") != null) {
            path = def.findChild("path").getStringValue();
            TreeNode permNode = def.findChild("permanent");
            if (permNode != null)
               permanent = permNode.getBooleanValue();
            textureId = def.findChild("id").getStringValue();
            // Set last, so an exception while reading the id leaves the instance uninitialized.
            initialized = true;
         }
      } catch (Exception ex) {
         TextureDefinition.logger.error("Impossible de créer l'instance de texture", ex);
      }
   }


   @Override
   public void load(TextureLoader loader) {
      if (initialized)
         loader.load(textureId, path, permanent);
   }


   @Override
   public void generate(ThemeClassGenerator gen) {
      if (!initialized)
         return;
      String method = gen.getDocPackage();
      // Arguments are the generator's doc package, the id and path wrapped in double quotes, and
      // the flag as text. For example, id bg, path a.png and false become "bg", "a.png" and false.
      gen.addStatement(new MethodInvocation(null, "loadTexture", method, '\"'+textureId+'\"', '\"'+path+'\"', String.valueOf(permanent)));
   }


   @Override
   public boolean isInitialized() {
      return initialized;
   }
}
