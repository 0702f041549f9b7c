// Stand-in for Skeleton's RecyclerViewSkeletonScreen (com.ethanhua.skeleton, not served on Maven
// Central): show() puts rows of the skeleton layout in the list in place of its adapter; hide() puts
// the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {

    /** How many placeholder rows show. */
    private static final int ROW_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonAdapter(builder.layoutRes);
    }

    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    public void hide() {
        // Only while the placeholder rows show; a later call leaves the real adapter in place.
        if (recyclerView.getAdapter() == skeletonAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int layoutRes;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;

        SkeletonAdapter(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return ROW_COUNT;
        }
    }
}
