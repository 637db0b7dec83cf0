/*
 * Binds a list of MenuIdsBean entries into grid cells, each showing a name, an optional image and,
 * for web entries, an icon that opens GnmcZqxListActivity with PzqxActivity.mGroupID and the
 * entry's id and name. Each cell's name view carries a TextWatcher that writes edits back into the
 * bound list entry, so the list holds the edited names. The watcher is kept in the view's tag so
 * that a later bind of the same holder can detach it first.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WorkGroupMenuItemViewHolder;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.ui.workbench.GnmcZqxListActivity;
import com.sydanex.jtyh.ui.workbench.PzqxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WorkGroupMenuItemAdapter extends RecyclerView.Adapter<WorkGroupMenuItemViewHolder> {

	/**
	 * May be null until setList is called, and getItemCount reports zero then. setList swaps the
	 * reference without notifying, so a caller that replaces it must refresh the adapter itself.
	 */
	List<MenuIdsBean> list;

	Context context;

	public WorkGroupMenuItemAdapter(List<MenuIdsBean> list, Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	@Override
	public WorkGroupMenuItemViewHolder onCreateViewHolder(ViewGroup parent,
														  int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.work_group_menu_item_item, parent, false);// 实例化展示的view
		return new WorkGroupMenuItemViewHolder(view);// 实例化viewholder
	}

	@Override
	public void onBindViewHolder(WorkGroupMenuItemViewHolder holder,
			final int position) {
		// Only reached for positions below getItemCount, so the list is non-null here.
		final MenuIdsBean bean = list.get(position);// 获取数据

		if (bean == null) {
			return;
		}

		// Only an isWeb of exactly "1" shows the icon and sets the click listener. Any other value
		// hides the icon and clears the listener.
		if (!TextUtils.isEmpty(bean.getIsWeb()) && bean.getIsWeb().equals("1")) {
			holder.zqxIv.setVisibility(View.VISIBLE);
			holder.menuItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					GnmcZqxListActivity.jumpToCurrentPage(context, PzqxActivity.mGroupID, bean.getMenuId(), bean.getMenuName());
				}
			});
		} else {
			holder.zqxIv.setVisibility(View.GONE);
			holder.menuItem.setOnClickListener(null);
		}


		holder.menuName.setText(StringUtils.getText(bean.getMenuName()));
		if (!TextUtils.isEmpty(bean.getImagePath())){
			// Memory and disk caching are both off, so every bind reloads the image from its path.
			// An empty path loads nothing.
			Glide.with(context).load(bean.getImagePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.menuImg);
		}
		// The tag holds the watcher from this holder's previous bind. Removing it stops that
		// watcher from writing into the entry the holder used to show.
		Object oldWatcher = holder.menuName.getTag();
		if (oldWatcher instanceof TextWatcher) {
			holder.menuName.removeTextChangedListener((TextWatcher) oldWatcher);
		}
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Uses the position captured at bind time, so edits land in whatever entry sits at
				// that index in the current list.
				list.get(position).setMenuName(editable.toString());
			}
		};
		holder.menuName.addTextChangedListener(watcher);
		holder.menuName.setTag(watcher);
	}


	@Override
	public int getItemCount() {
		int size;
		if (list == null) {
			size = 0;
		} else {
			size = list.size();
		}
		return size;
	}

	public List<MenuIdsBean> getList() {
		return list;
	}

	public void setList(List<MenuIdsBean> list) {
		this.list = list;
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position makes every row its own view type, so RecyclerView only reuses a
		// holder for the same position.
		return position;
	}

}
