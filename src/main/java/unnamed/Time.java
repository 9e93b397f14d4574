/*
 * Static tree-structured profiler. start/startColored and end bracket named sections, each backed
 * by one FrameTimer looked up by name, and nesting builds TreeEntry nodes under a fixed root.
 * endFrame returns to the root, advances frameId and drops stale timers, and render draws
 * background graphs plus the tree as text. Recording and drawing do nothing unless enabled and an
 * output is open, and each start must be paired with an end, because end pops to the parent.
 */
package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.media.opengl.GL;

public class Time {
	static final double MICROS_PER_MS = 1e6;
	static final int MAX_DISPLAY_SPAN = 500;
	static final float SCALE_MIN = 2;
	static final float GRAPH_WIDTH = 200;
	static final float GRAPH_HEIGHT = 300;
	static final Comparator<TreeEntry> totalTimeOrder = new TotalTimeComparator();
	static final Comparator<TreeEntry> nameOrder = new TimerNameComparator();

	private static final KeyedMap<String, FrameTimer> frameTimers = new KeyedMap<String, FrameTimer>(10);
	private static final KeyedMap<String, TransformState> transformStates = new KeyedMap<String, TransformState>(10);
	private static final TreeEntry rootNode = new TreeEntry(null, null);
	private static TreeEntry currentNode = rootNode;
	
	private static GraphOutput output;
	private static boolean enabled = false;
	static long frameId = 0;

	public static boolean isActive() {
		return enabled && output != null;
	}

	/**
	 * Toggling in either direction clears all timers, transforms and the tree, and restarts frame
	 * counting at 0.
	 */
	public static void setEnabled(boolean enable) {
		enabled = enable;

		reset();
	}

	public static void open(String fileName, int width, int height) {
		output = new GraphOutput(fileName, width, height);
	}

	public static void recordTransform(String name, int frameSpan, float r, float g, float b, float a, double maxDisplayRange) {
		if (!isActive()) return;

		TransformState t = transformStates.get(name);
		if (t == null) {
			t = new TransformState();
			transformStates.put(name, t);
		}

		t.rgba[0] = r;
		t.rgba[1] = g;
		t.rgba[2] = b;
		t.rgba[3] = a;

		// Zoom maps maxDisplayRange onto the 200-unit graph width; for example, a range of 50
		// gives a zoom of 4.
		t.zoom = GRAPH_WIDTH / maxDisplayRange;
		t.addSample(frameSpan);
	}

	public static void startColored(String name, float r, float g, float b) {
		beginSection(name, new float[] {r, g, b, 0.8f});
	}

	public static void start(String name) {
		beginSection(name, null);
	}

	private static void beginSection(String name, float[] color) {
		if (!isActive()) return;

		FrameTimer timer = frameTimers.get(name);

		if (timer == null) {
			timer = new FrameTimer(name);
			frameTimers.put(name, timer);
		}

		// Stamps the timer with the current frame; drawNode marks timers not stamped this frame
		// with '#'.
		timer.lastNanos = frameId;
		timer.color = color;

		TreeEntry node = null;
		// Reuses the current node's existing child for this timer, so repeated sections accumulate
		// on one node instead of adding siblings.
		for (int i = 0, n = currentNode.children.size(); i < n; i++) {
			TreeEntry childNode = currentNode.children.get(i);
			if (childNode.value == timer) {
				node = childNode;
				break;
			}
		}

		if (node == null) {
			node = new TreeEntry(timer, currentNode);
			currentNode.children.add(node);
		}

		currentNode = node;

		timer.start();
	}

	public static void endFrame() {
		if (!isActive()) return;

		currentNode = rootNode;
		frameId++;

		ArrayList<String> toRemove = new ArrayList<>();

		// The timers named by StaleTimerCollector are removed from the map and also unlinked from
		// the tree.
		frameTimers.forEach(new StaleTimerCollector(toRemove));

		for (int i = 0, n = toRemove.size(); i < n; i++) {
			FrameTimer timer = frameTimers.remove(toRemove.get(i));
			removeFromTree(rootNode, timer);
		}

		transformStates.forEach(new TransformExpirer());
	}

	/**
	 * Checks direct children before recursing into them, removes only the first match, and reports
	 * whether anything was removed.
	 */
	private static boolean removeFromTree(TreeEntry parentNode, FrameTimer timer) {
		for (int i = 0; i < parentNode.children.size(); i++) {
			if (parentNode.children.get(i).value == timer) {
				parentNode.children.remove(i);
				return true;
			}
		}

		for (int i = 0; i < parentNode.children.size(); i++) {
			if (removeFromTree(parentNode.children.get(i), timer)) return true;
		}

		return false;
	}

	private static void reset() {
		frameId = 0;
		frameTimers.clear();
		transformStates.clear();
		currentNode = rootNode;
		rootNode.children.clear();
	}

	public static void end() {
		if (!isActive()) return;

		long nanos = System.nanoTime();

		// Requires a matching start, since the root node carries no timer.
		FrameTimer timer = frameTimers.get(currentNode.value.m_name);
		timer.stop(nanos);
		currentNode = currentNode.parent;
	}

	public static void render(DeviceRenderer context) {
		if (!isActive()) return;

		drawBackground(context);

		output.begin(context, 8, 0);

		output.setTitle(String.format("%15s|%6s|%6s|%6s|%6s", "", "avg/call", "avg", "min", "max"));

		TreeEntry[] children = new TreeEntry[rootNode.children.size()];
		rootNode.children.toArray(children);
		Arrays.sort(children, totalTimeOrder);

		for (TreeEntry child: children) {
			drawNode(child, 0);
		}

		output.end();
	}

	private static void drawBackground(DeviceRenderer context) {
		GL gl = (GL)context.getDevice();

		GlStateCache.getInstance().setTextureEnable(false);
		GlStateCache.getInstance().apply(context);

		// Setup matrices
		context.setProjection(Matrix44.identity);
		context.setView(Matrix44.identity);
		context.flushState();

		float[] color = {0.2f, 0.2f, 0.2f, 0.9f};

		gl.glColor4fv(color, 0);

		gl.glBegin(GL.GL_LINES);

		// Axes: a horizontal line spanning x from -500 to 500 at y = -300, and a vertical line
		// rising 200 from its left end.
		float x0 = -GRAPH_HEIGHT * 5f/3;
		float y0 = -GRAPH_HEIGHT;

		gl.glVertex2f(x0, y0);
		gl.glVertex2f(GRAPH_HEIGHT * 5f/3, y0);

		gl.glVertex2f(x0, y0);
		gl.glVertex2f(x0, y0 + GRAPH_WIDTH);

		gl.glEnd();

		frameTimers.forEach(new TimerGraphDrawer(gl));
		transformStates.forEach(new TransformGraphDrawer(gl));

		// Text origin y is half the viewport height minus 516; for example, a 1000-pixel viewport
		// gives -16.
		output.begin(context, 0, (int)(context.getViewportHeight() * .5f - GRAPH_WIDTH - 16 - GRAPH_HEIGHT));
		output.drawText("10 ms", color);
		output.end();
	}

	private static void drawNode(TreeEntry node, int indentLevel) {
		String prefix = "";

		for (int i = 0; i < indentLevel; i++) {
			prefix += '_';
		}

		if (node.value.lastNanos != frameId) {
			prefix += '#';
		}

		// A node is expanded at depth 0, at depth 2 or deeper, or when total / MICROS_PER_MS
		// exceeds 0.01, so a depth-1 node under that threshold hides its whole subtree. Its own
		// line is printed only above the threshold or when its name starts with '*'.
		if (node.value.frameSamples.total / MICROS_PER_MS > 0.01 || indentLevel >= 2 || indentLevel == 0) {
			if (node.value.frameSamples.total / MICROS_PER_MS > 0.01 || node.value.m_name.startsWith("*")) {
				output.drawText(node.value.toString(prefix), node.value.color);
			}

			TreeEntry[] children = new TreeEntry[node.children.size()];
			node.children.toArray(children);
			Arrays.sort(children, totalTimeOrder);
			for (TreeEntry child: children) {
				drawNode(child, indentLevel + 1);
			}
		}
	}
}
