package unnamed;

import java.util.Enumeration;

/**
 * A set of file handlers plus the selectors and filters that narrow it. Each add call collects one
 * criterion, and toArray returns the handlers for the given command context.
 */
public interface ResourceSource {

    boolean hasElements();

    int size();

    FileHandler[] toArray(CommandContext project);

    Enumeration<FileHandler> elements();

    void add(FileHandler fileHandler);

    void add(SelectorFilter selectorFilter);

    void add(AndFileSelector andFileSelector);

    void add(OrFileSelector orFileSelector);

    void add(ComparatorFilter comparatorFilter);

    void add(NoneSelectFilter noneSelectFilter);

    void add(MajoritySelector selectFilter);

    void add(SizeFilter filter);

    void add(SizeSelector sizeSelector);

    void add(ContainsFilter containsFilter);

    void add(ModeFilter modeFilter);

    void add(TypeFilter typeFilter);

    void add(NameFilter nameFilter);

    void add(DepthFilter filter);

    void add(OwnerFilter filter);

    void add(GroupFilter filter);

    void add(ReaderFilter readerFilter);

    void add(ExtensionFilter extensionFilter);

    void add(SymlinkFilter filter);

    void append(FileHandler fileHandler);
}
