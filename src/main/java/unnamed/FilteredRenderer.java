/*
 * Wraps another VertexFiller and sends each fill and recycle call either to it or to the shared
 * default filler. The choice depends on a static filter list that every instance shares. Filters
 * are added only through register. With no filters registered, every call goes to the wrapped
 * filler.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

import java.util.ArrayList;

public class FilteredRenderer implements VertexFiller {
   private final VertexFiller delegate;
   /**
    * Static, so a filter registered once affects every FilteredRenderer.
    */
   private static final ArrayList<RenderFilter> activeFilters = new ArrayList<>();

   public FilteredRenderer(VertexFiller delegate) {
      this.delegate = delegate;
   }

   public static boolean register(RenderFilter filter) {
      // Contains uses equals, so a filter already present is rejected with false; for a new filter
      // ArrayList.add always returns true.
      return !activeFilters.contains(filter) && activeFilters.add(filter);
   }

   // Falls back to the default filler while any registered filter is not satisfied.
   @Override
   public void fillVertices(VertexBufferPCT buffer, float[] transform, int count) {
      for(int i = 0; i < activeFilters.size(); ++i) {
         if(!activeFilters.get(i).isSatisfied()) {
            DefaultVertexFiller.getInstance().fillVertices(buffer, transform, count);
            return;
         }
      }

      this.delegate.fillVertices(buffer, transform, count);
   }

   @Override
   public void recycle(float[] data) {
      // Repeats the fillVertices check at the moment of this call, so data goes to whichever
      // filler the filters select now.
      for(int i = 0; i < activeFilters.size(); ++i) {
         if(!activeFilters.get(i).isSatisfied()) {
            DefaultVertexFiller.getInstance().recycle(data);
            return;
         }
      }

      this.delegate.recycle(data);
   }
}
