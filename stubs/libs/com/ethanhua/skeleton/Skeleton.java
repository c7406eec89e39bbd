/* Stand-in for ethanhua's Skeleton (not served by any registry): only the members this app calls. */
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;

/** Entry point: Skeleton.bind(list).adapter(real).load(placeholderRow).show(). */
public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
