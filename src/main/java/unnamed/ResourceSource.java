package unnamed;

import java.util.Enumeration;

/**
 * A set of file handlers plus the selectors and filters that narrow it. Each add call collects one
 * criterion, and getFileHandlers returns the handlers for the given command context.
 */
public interface ResourceSource {

    boolean isEmpty();

    int getCount();

    FileHandler[] getFileHandlers(CommandContext project);

    Enumeration<FileHandler> getFileHandlerEnumeration();

    void addFileHandler(FileHandler fileHandler);

    void addSelectorFilter(SelectorFilter selectorFilter);

    void addAndFileSelector(AndFileSelector andFileSelector);

    void addOrFileSelector(OrFileSelector orFileSelector);

    void addComparatorFilter(ComparatorFilter comparatorFilter);

    void addNoneSelectFilter(NoneSelectFilter noneSelectFilter);

    void addFileFilter(FileFilter2 selectFilter);

    void addSizeFilter(SizeFilter filter);

    void addSizeSelector(SizeSelector sizeSelector);

    void addContainsFilter(ContainsFilter containsFilter);

    void addModeFilter(ModeFilter modeFilter);

    void addTypeFilter(TypeFilter typeFilter);

    void addNameFilter(NameFilter nameFilter);

    void addDepthFilter(DepthFilter filter);

    void addOwnerFilter(OwnerFilter filter);

    void addGroupFilter(GroupFilter filter);

    void addReaderFilter(ReaderFilter readerFilter);

    void addExtensionFilter(ExtensionFilter extensionFilter);

    void addSymlinkFilter(SymlinkFilter filter);

    void removeFileHandler(FileHandler fileHandler);
}
