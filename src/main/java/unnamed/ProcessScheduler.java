/*
 * Runs UI elements through three processing phases per frame (pre, middle and post), with three
 * queues per phase. The active queue is the one being run. The deferred queue holds elements
 * scheduled while that same phase runs, and they get another pass within the frame. The next queue
 * is moved into the active queue only when the frame ends. UiElement's static request hooks point
 * at the schedule methods. processFrame repeats the frame while requestRerun is called during it,
 * and first renumbers tree positions whenever markTreeDirty was called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.log4j.Logger;

public class ProcessScheduler {
   private static final Logger logger = Logger.getLogger(ProcessScheduler.class);
   private static ProcessScheduler instance = new ProcessScheduler();
   private static final boolean DEBUG = false;
   private static final ObjectSet<String> dialogs = new ObjectSet<>();

   private ProcessScheduler() {
      // These hooks are set once, when the single instance is created at class load.
      UiElement.preProcessRequests = this::schedulePreProcess;
      UiElement.middleProcessRequests = this::scheduleMiddleProcess;
      UiElement.postProcessRequests = this::schedulePostProcess;
   }

   public static ProcessScheduler getInstance() {
      return instance;
   }

   public void markTreeDirty() {
      this.treeDirty = true;
   }

   private boolean treeDirty = false;
   private static final int DEFAULT_CAPACITY = 100;
   private ArrayList<UiElement> preProcessQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> nextPreQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> deferredPreQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> middleProcessQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> nextMiddleQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> deferredMiddleQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> postProcessQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> nextPostQueue = new ArrayList<UiElement>(100);
   private ArrayList<UiElement> deferredPostQueue = new ArrayList<UiElement>(100);
   /**
    * phase holds one of the PHASE_ constants; only PHASE_IDLE means no frame is running.
    */
   private int phase = PHASE_IDLE;
   public static final int PHASE_START = 0;
   public static final int PHASE_PRE = 1;
   public static final int PHASE_MIDDLE = 2;
   public static final int PHASE_POST = 3;
   public static final int PHASE_IDLE = 4;
   /**
    * Compared with each element's last processed frame so an element does not run the same phase
    * twice in one frame.
    */
   private int frameNumber = 0;
   private boolean repeatRequested = false;

   public boolean isProcessing() {
      return this.phase != 4;
   }

   // While the given phase is running, new containers wait for its next pass
   private void addToQueueOrDefer(UiElement container2, ArrayList<UiElement> deferredQueue, ArrayList<UiElement> activeQueue, int deferredPhase) {
      // Elements that are unloading or already in the tree depth manager are dropped; contains
      // keeps each queue free of duplicates.
      if (!container2.isUnloading() && !container2.isInTreeDepthManager()) {
         if (this.phase == deferredPhase) {
            if (!deferredQueue.contains(container2)) {
               deferredQueue.add(container2);
            }
         } else if (!activeQueue.contains(container2)) {
            activeQueue.add(container2);
         }
      }
   }

   private void addToQueue(UiElement container2, ArrayList<UiElement> queue) {
      // Next-frame queues also refuse templates and elements already added next in the tree depth
      // manager.
      if (!container2.isUnloading() && !container2.isATemplate() && !container2.isAddedNextInTreeDepthManager() && !queue.contains(container2)) {
         queue.add(container2);
      }
   }

   public void enqueueNextPre(UiElement container2) {
      this.addToQueue(container2, this.nextPreQueue);
   }

   public void enqueueNextMiddle(UiElement container2) {
      this.addToQueue(container2, this.nextMiddleQueue);
   }

   public void enqueueNextPost(UiElement container2) {
      this.addToQueue(container2, this.nextPostQueue);
   }

   public void schedulePreProcess(UiElement container2) {
      if (!container2.isATemplate()) {
         // Goes to the next frame when the frame has passed the pre phase, or when the element was
         // already pre-processed this frame. For example, with phase PHASE_START a fresh element
         // joins preProcessQueue, while during PHASE_PRE it is deferred and runs in another pass
         // of the same phase.
         if (this.phase != 4 && (this.phase > 1 || container2.getLastPreProcessFrame() == this.frameNumber)) {
            this.enqueueNextPre(container2);
         } else {
            this.addToQueueOrDefer(container2, this.deferredPreQueue, this.preProcessQueue, 1);
         }

      }
   }

   public void scheduleMiddleProcess(UiElement container2) {
      if (!container2.isATemplate()) {
         if (this.phase != 4 && (this.phase > 2 || container2.getLastMiddleProcessFrame() == this.frameNumber)) {
            this.enqueueNextMiddle(container2);
         } else {
            this.addToQueueOrDefer(container2, this.deferredMiddleQueue, this.middleProcessQueue, 2);
         }

      }
   }

   public void schedulePostProcess(UiElement container2) {
      if (!container2.isATemplate()) {
         // No running phase exceeds PHASE_POST, so here only an element already post-processed
         // this frame is pushed to the next frame.
         if (this.phase != 4 && (this.phase > 3 || container2.getLastPostProcessFrame() == this.frameNumber)) {
            this.enqueueNextPost(container2);
         } else {
            this.addToQueueOrDefer(container2, this.deferredPostQueue, this.postProcessQueue, 3);
         }

      }
   }

   /**
    * Numbers the tree depth-first in preorder and returns the last number used; a root with
    * children A (which has one child) and B gives root 0, A 1, A's child 2, B 3.
    */
   private int assignTreePositions(UiElement widget, int numbering) {
      if (widget instanceof Widget) {
         ((Widget) widget).setTreePosition(numbering);
      }
      if (widget.children != null) {
         int numChildren = widget.children.size();

         for(int i = 0; i < numChildren; ++i) {
            numbering = this.assignTreePositions(widget.children.get(i), numbering + 1);
         }
      }

      return numbering;
   }

   public void requestRerun() {
      this.repeatRequested = true;
   }

   private void collectDialog(UiElement w) {
      if (w.getElementType() == WidgetTargetType.EVENT_DISPATCHER) {
         ElementMap element = ((Widget)w).getElementMap();
         if (element != null) {
            dialogs.add(element.getIdentifier());
         }
      }

   }

   public void processFrame(int msDelay) {
      // Set first so the loop runs at least once; a requestRerun call during the frame makes it
      // run again.
      this.repeatRequested = true;

      while(this.repeatRequested) {
         this.repeatRequested = false;
         this.phase = PHASE_START;
         // The modulo wraps the counter to 0 after Integer.MAX_VALUE - 1, keeping it non-negative.
         this.frameNumber = (this.frameNumber + 1) % Integer.MAX_VALUE;
         if (this.treeDirty) {
            this.assignTreePositions(Translator.getInstance().getContainerManager().getMasterRootContainer(), 0);
            this.treeDirty = false;
         }

         InterfaceScreen.update();
         this.phase = PHASE_PRE;

         int arrayLength;
         UiElement obj;
         // Each pass sorts and runs the current queue, then refills it from the deferred queue, so
         // the phase keeps looping until no element was deferred during the last pass.
         while(this.preProcessQueue.size() != 0) {
            // The length is read before running, and elements scheduled meanwhile go to the
            // deferred or next queue, not to this one.
            arrayLength = this.preProcessQueue.size();
            // Pre uses tree depth order; the middle and post phases sort with
            // ProcessOrderComparator instead.
            Collections.sort(this.preProcessQueue, TreeDepthComparator.INSTANCE);

            for(int i = 0; i < arrayLength; ++i) {
               obj = this.preProcessQueue.get(i);
               // The frame stamp is set before preProcess, so a reschedule from inside it goes to
               // the next frame.
               obj.setLastPreProcessFrame(this.frameNumber);
               obj.preProcess(msDelay);
            }

            this.preProcessQueue.clear();

            arrayLength = this.deferredPreQueue.size();

            for(int i = 0; i < arrayLength; ++i) {
               this.preProcessQueue.add(this.deferredPreQueue.get(i));
            }

            this.deferredPreQueue.clear();
         }

         this.phase = PHASE_MIDDLE;

         while(this.middleProcessQueue.size() != 0) {
            arrayLength = this.middleProcessQueue.size();
            Collections.sort(this.middleProcessQueue, ProcessOrderComparator.INSTANCE);

            for(int i = 0; i < arrayLength; ++i) {
               obj = this.middleProcessQueue.get(i);
               obj.setLastMiddleProcessFrame(this.frameNumber);
               obj.middleProcess(msDelay);
            }

            this.middleProcessQueue.clear();

            arrayLength = this.deferredMiddleQueue.size();

            for(int i = 0; i < arrayLength; ++i) {
               this.middleProcessQueue.add(this.deferredMiddleQueue.get(i));
            }

            this.deferredMiddleQueue.clear();
         }

         this.phase = PHASE_POST;

         while(this.postProcessQueue.size() != 0) {
            arrayLength = this.postProcessQueue.size();
            Collections.sort(this.postProcessQueue, ProcessOrderComparator.INSTANCE);

            for(int i = 0; i < arrayLength; ++i) {
               obj = this.postProcessQueue.get(i);
               obj.setLastPostProcessFrame(this.frameNumber);
               obj.postProcess(msDelay);
            }

            this.postProcessQueue.clear();

            arrayLength = this.deferredPostQueue.size();

            for(int i = 0; i < arrayLength; ++i) {
               this.postProcessQueue.add(this.deferredPostQueue.get(i));
            }

            this.deferredPostQueue.clear();
         }

         // Idle is set before moving the next queues, so their elements run in the following frame
         // or in a rerun of this call.
         this.phase = PHASE_IDLE;

         arrayLength = this.nextPreQueue.size();

         int i;
         for(i = 0; i < arrayLength; ++i) {
            obj = this.nextPreQueue.get(i);
            this.preProcessQueue.add(obj);
         }

         this.nextPreQueue.clear();

         arrayLength = this.nextMiddleQueue.size();

         for(i = 0; i < arrayLength; ++i) {
            obj = this.nextMiddleQueue.get(i);
            this.middleProcessQueue.add(obj);
         }

         this.nextMiddleQueue.clear();

         arrayLength = this.nextPostQueue.size();

         for(i = 0; i < arrayLength; ++i) {
            obj = this.nextPostQueue.get(i);
            this.postProcessQueue.add(obj);
         }

         this.nextPostQueue.clear();
      }

   }

   private void logDialogs() {
      if (dialogs.size() > 0) {
         logger.info("[Frame " + this.frameNumber + "] Dialog process\u00e9es : ");

         for (String s : dialogs) {
            logger.info("\t\t" + s);
         }

      }
   }
}
