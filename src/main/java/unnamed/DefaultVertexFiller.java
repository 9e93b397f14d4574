/*
 * A stateless singleton filler that copies the given points unchanged into the vertex buffer,
 * starting at the given index.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

import org.apache.log4j.Logger;

public class DefaultVertexFiller implements VertexFiller {
   private static final Logger logger = Logger.getLogger(DefaultVertexFiller.class);
   private static final DefaultVertexFiller INSTANCE = new DefaultVertexFiller();

   public static DefaultVertexFiller getInstance() {
      return INSTANCE;
   }

   private DefaultVertexFiller() {
      super();
   }

   @Override
   public void fillVertices(VertexBufferPCT vertexBufferPCT, float[] points, int startIndex) {
      vertexBufferPCT.setVertices(points, startIndex);
   }

   @Override
   public void recycle(float[] pixelPoints) {
   }
}
