package COM.dalvovex.util;

/**
 * Orders the cells of a listbox column; a column without one is not sortable.
 */
public interface Sorter {
}
