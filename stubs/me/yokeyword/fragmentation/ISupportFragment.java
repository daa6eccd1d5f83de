// Stand-in for Fragmentation (me.yokeyword.fragmentation): only the members this app calls exist.
package me.yokeyword.fragmentation;

/**
 * A fragment that SupportActivity and SupportFragment load, show, hide and start; every one is a
 * SupportFragment (an android.support.v4.app.Fragment).
 */
public interface ISupportFragment {
}
