/*
 * Renders one card per WorkGroupMenuItemBean module, with its name and a nested five-column grid
 * of its menus backed by a fresh WorkGroupMenuItemAdapter. The card's edit button reads the host
 * PzqxActivity's systemWorkbenchMenuItemBean catalogue. It makes sure the module's required menus
 * are in its checked list and gathers the catalogue menus not yet placed in any module, then hands
 * both to YtjgnListActivity. Editing the module name writes the text back into the list entry at
 * the bound position.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WorkGroupMenuViewHolder;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.net.Entity.WorkGroupMenuItemBean;
import com.sydanex.jtyh.ui.workbench.PzqxActivity;
import com.sydanex.jtyh.ui.workbench.YtjgnListActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkGroupMnueListAdapter extends RecyclerView.Adapter<WorkGroupMenuViewHolder> {

	List<WorkGroupMenuItemBean> list;

	Context context;
	/**
	 * Replaced on every bind, so it only refers to the inner adapter of the most recently bound
	 * module.
	 */
	WorkGroupMenuItemAdapter adapter;

	public WorkGroupMnueListAdapter(List<WorkGroupMenuItemBean> list,
			Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	@Override
	public WorkGroupMenuViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_work_group_menu_item, parent, false);// 实例化展示的view
		return new WorkGroupMenuViewHolder(view);// 实例化viewholder
	}

	@Override
	public void onBindViewHolder(WorkGroupMenuViewHolder holder,
			final int position) {
	
		final WorkGroupMenuItemBean bean = list.get(position);// 获取数据

		if (bean == null) {
			return;
		}													  

		// Non-recyclable holders are discarded once scrolled off rather than rebound to another
		// module.
		holder.setIsRecyclable(false);  //禁用holder复用

		holder.groupName.setText(StringUtils.getText(bean.getModuleName()));

		// Created with a null list, which the inner adapter counts as zero items, then filled with
		// the module's menus at 192.
		adapter = new WorkGroupMenuItemAdapter(null,context);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5);
		holder.recyclerView.setLayoutManager(gridLayoutManager);
		holder.recyclerView.addItemDecoration(new PandingItemDecoration(25));

		adapter.setList(bean.getMenuIds());
		holder.recyclerView.setAdapter(adapter);


		holder.bjgn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Every step of the handler is inside the try. Any exception, such as a context
				// that is not a PzqxActivity, is printed and the navigation is skipped.
				try {
					 List<MenuIdsBean> checkedMenuIds;
					// With no menus a new empty list is used and not stored on the bean. Otherwise
					// the bean's own list is used, so required menus added at 234 also change the
					// module's menus in place.
					if (bean.getMenuIds() == null) {
						checkedMenuIds = new ArrayList<>();
					}else {
						checkedMenuIds = bean.getMenuIds();
					}
					List<MenuListBean> menuList = new ArrayList<>();
					List<MenuIdsBean> readyCheckedMenuIds = new ArrayList<>();

					// Copies every catalogue menu into menuList as the starting set of candidates
					// to offer.
					for (MenuListBean menuListBean :
							((PzqxActivity)context).systemWorkbenchMenuItemBean.getMenuList()) {
						menuList.add(menuListBean);
						// Only menus marked required "1" that belong to this module are
						// considered; the numeric module id is compared as a string.
						if (menuListBean.getRequired().equals("1") && String.valueOf(menuListBean.getModuleId()).equals(bean.getModuleId())){
							MenuIdsBean menuIdsBean = new MenuIdsBean();
							menuIdsBean.setImagePath(menuListBean.getImagePath());
							menuIdsBean.setIsWeb(String.valueOf(menuListBean.getIsWeb()));
							menuIdsBean.setMenuId(String.valueOf(menuListBean.getID()));
							menuIdsBean.setModuleLock(menuListBean.getModuleLock());
							menuIdsBean.setModuleId(menuListBean.getModuleId());
							menuIdsBean.setOriginMenuName(menuListBean.getMenuName());
							menuIdsBean.setRemark(menuListBean.getRemark());
							menuIdsBean.setRequired(menuListBean.getRequired());
							menuIdsBean.setMenuName(menuListBean.getMenuName());

							// Required menus also go into readyCheckedMenuIds, which keeps them
							// out of the candidates even if the module's list lacked them.
							readyCheckedMenuIds.add(menuIdsBean);
							// Scans the checked list for the same menu id. For example, required
							// id 7 with checked ids [3, 7] is found and skipped, while with [3] a
							// copy is added, giving [3, 7].
							boolean result = false;
							for (MenuIdsBean lockMenuId :
									checkedMenuIds) {
								if (lockMenuId.getMenuId().equals(String.valueOf(menuListBean.getID()))){
									result = true;
								}
							}

							if (!result){
								checkedMenuIds.add(menuIdsBean);
							}

						}
					}

					// Adds the menus of every module, this one included, so a menu already placed
					// anywhere is excluded from the candidates.
					for (WorkGroupMenuItemBean workGroupMenuItemBean:
							list) {
						if (workGroupMenuItemBean.getMenuIds() != null) {
							for (MenuIdsBean menuIdsBean :
									workGroupMenuItemBean.getMenuIds()) {
								readyCheckedMenuIds.add(menuIdsBean);
							}
						}

					}
					if (readyCheckedMenuIds.size() > 0){
						// Walks backwards so remove(i) only shifts elements already visited. For
						// example, candidate ids [1, 2, 3] with placed ids [2] keep 3, remove 2 at
						// i=1, then keep 1, leaving [1, 3].
						for (int i = menuList.size()-1;i>=0;i--){
							for (MenuIdsBean menuIdsBean:
									readyCheckedMenuIds) {
								if (menuIdsBean.getMenuId().equals(String.valueOf(menuList.get(i).getID()))){
									menuList.remove(i);
									// After a removal index i refers to a different element, so
									// the scan for this index stops.
									break;
								}
							}

						}

					}
					// Passes the remaining candidates, the checked list, this card's adapter
					// position and the module's name and id.
					YtjgnListActivity.jumpToCurrentPage(context,menuList,checkedMenuIds,position,bean.getModuleName(),bean.getModuleId());
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		});

		holder.groupName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Writes the edited name into the module at the position captured at bind time.
				list.get(position).setModuleName(editable.toString());
			}
		});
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

	public List<WorkGroupMenuItemBean> getList() {
		return list;
	}

	public void setList(List<WorkGroupMenuItemBean> list) {
		this.list = list;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so holders are never shared between positions.
		return position;
	}

}
