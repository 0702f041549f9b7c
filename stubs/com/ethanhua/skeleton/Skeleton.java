// Stand-in for Skeleton (com.ethanhua.skeleton, not served on Maven Central): shows placeholder rows in
// a RecyclerView while its real content loads.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
