/*
 * Tracks a named resource loaded from a source string, plus a sparse table of entries keyed by int
 * with one selected as current. load stores the name and source, records the source file's
 * modification time and clears the selection. reloadIfModified reads the modification time again
 * and, when it is newer than the stored one, replays load with the stored name and source.
 * selectIndex swaps the current entry and resets it, and prepare only reports to the service
 * locator when nothing has been loaded yet.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.io.File;

public abstract class AbstractLoadable
{
  protected final SparseObjectArray<LoadableEntry> resources = new SparseObjectArray<>();
  protected LoadableEntry current;
  private int currentIndex;
  private boolean loaded = false;
  private String m_name;
  private String source;
  private long lastModified;

  public AbstractLoadable() {
    this.current = null;
    this.currentIndex = 0;
  }

  public void setName(String m_name) {
    this.m_name = m_name;
  }

  public void load(String m_name, String path) {
    this.loaded = true;
    this.m_name = m_name;
    this.source = path;
    // Must follow the source assignment, since getLastModifiedTime reads this.source.
    this.lastModified = getLastModifiedTime();
    this.current = null;
    this.currentIndex = 0;
  }

  public void reload() {
    load(this.m_name, this.source);
  }

  public void loadNamed(String name, String path) {
    this.loaded = true;
    this.m_name = name;
    this.current = null;
    this.currentIndex = 0;
  }

  public final String getName() {
    return this.m_name;
  }

  public void prepare(DeviceRenderer renderer, Entity source, MetricsSink metricsSink) {
    if (!this.loaded)
      ServiceLocator.getInstance().onResourceNotLoaded();
  }

  public final void selectIndex(int idx)
  {
    if (this.currentIndex == idx && this.current != null) {
      return;
    }
    this.current = this.resources.get(idx);
    this.currentIndex = idx;
    reset();
  }

  public final boolean hasIndex(int idx) {
    return this.resources.contains(idx);
  }

  public void reset() {
    if (this.current == null) {
      return;
    }
    this.current.reset();
  }

  public final boolean hasNoCurrent() {
    return this.current == null;
  }

  public void parse()
  {
  }

  // Only sources given as "file:<path>" have a modification time; others report 0.
  private long getLastModifiedTime() {
    if (this.source == null) {
      return 0L;
    }
    int pos = this.source.indexOf("file:");
    if (pos == -1) {
      return 0L;
    }
    // Adding 5 skips the "file:" prefix and drops anything before it, so "jar:file:/a/b" yields
    // "/a/b".
    String path = this.source.substring(pos + 5);
    File file = new File(path);
    return file.lastModified();
  }

  public final void reloadIfModified() {
    if (getLastModifiedTime() > this.lastModified)
      reload();
  }

  protected abstract void apply(MetricsSink metricsSink);
}
