/*
 * Flattens a list of groups into one RecyclerView list, where each group takes one header row
 * followed by getChildCount(group) child rows. Positions are mapped back to a group index and a
 * child index by scanning the groups from the start, both to choose the view type and to bind, so
 * each such call takes time in proportion to the number of groups. A null argument is replaced by
 * an empty list, so the group list is never null.
 */
package com.sydanex.jtyh.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表：每组一个组头，其后是该组的子项。子类创建并绑定组头和子项的ViewHolder，并给出每组的子项数
 *
 * @param <G>   组
 * @param <GVH> 组头的ViewHolder
 * @param <CVH> 子项的ViewHolder
 */
public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 marks header rows and 1 marks child rows; onCreateViewHolder sends any type other than 0
     * to the child factory.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;
    private List<G> groups;

    public GroupRecyclerAdapter(List<G> groups) {
        this.groups = groups == null ? new ArrayList<G>() : groups;
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public List<G> getGroups() {
        return groups;
    }

    public void setGroups(List<G> groups) {
        this.groups = groups == null ? new ArrayList<G>() : groups;
        notifyDataSetChanged();
    }

    /**
     * 换成新的一组数据
     */
    public void update(List<G> groups) {
        setGroups(groups);
    }

    /**
     * 在末尾加入数据
     */
    public void add(List<G> list) {
        // Appends to whatever list the adapter holds; when the caller passed in its own list, that
        // caller's list grows too.
        groups.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空（换成新的空列表，不改动原来传入的列表）
     */
    public void clearGroups() {
        groups = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts one header plus the children of each group; with child counts 2, 0 and 3 the
        // total is 3 + 1 + 4 = 8.
        int count = 0;
        for (G group : groups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    /**
     * 列表位置对应的 {组位置, 子项位置}，组头的子项位置为-1
     */
    private int[] locate(int position) {
        // With child counts 2, 0 and 3, position 5 passes group 0 (rows 0 to 2) and group 1 (row
        // 3), then lands in group 2, whose header is row 4, and the result is {2, 5 - 4 - 1} = {2,
        // 0}.
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            int size = 1 + getChildCount(groups.get(i));
            if (position < start + size) {
                return new int[]{i, position - start - 1};
            }
            start += size;
        }
        // Reached only when position is at or beyond getItemCount().
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] < 0) {
            onBindGroupViewHolder((GVH) holder, location[0]);
        } else {
            onBindChildViewHolder((CVH) holder, location[0], location[1]);
        }
    }
}
