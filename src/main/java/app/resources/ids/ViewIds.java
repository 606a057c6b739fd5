/*
 * Holds a single fixed integer identifier constant named view_tree_lifecycle_owner.
 */
package app.resources.ids;

public final class ViewIds {
    public static final int view_tree_lifecycle_owner = 2131363197;
}
