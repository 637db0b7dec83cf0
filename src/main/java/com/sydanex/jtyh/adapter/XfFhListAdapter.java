/*
 * Lists 房台 entries as tappable labels for the hosting XfsyActivity, which the context must be.
 * Tapping a label stores that entry's code and name in the activity's ftdm and ftmc fields and
 * shows the name in its search box. It then clears that box's focus and asks the activity's
 * presenter to run requestZdh with the code.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FanghViewHolder;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.ui.workbench.XfsyActivity;

import java.util.List;

public class XfFhListAdapter extends RecyclerView.Adapter<FanghViewHolder> {

	List<FanghItemBean> list;

	Context context;

	int mtype;

	public XfFhListAdapter(List<FanghItemBean> list, Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	public XfFhListAdapter(List<FanghItemBean> list, Context context, int mtype) {
		super();
		this.list = list;
		this.context = context;
		this.mtype = mtype;
	}

	@Override
	public FanghViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_xf_fangh_item, parent, false);// 实例化展示的view
		return new FanghViewHolder(view);// 实例化viewholder
	}

	@Override
	public void onBindViewHolder(FanghViewHolder holder, int position) {
		final FanghItemBean bean = list.get(position);// 获取数据

		if (bean == null) {
			return;
		}

		holder.fangh.setText(String.valueOf(bean.get房台名称()));
		// The code and name are stored on the activity before requestZdh runs, so the activity
		// already holds the chosen entry when the request starts.
		holder.fangh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((XfsyActivity)context).ftdm = bean.get房台代码();
				((XfsyActivity)context).ftmc = bean.get房台名称();
				((XfsyActivity)context).xfsySearch.setText(bean.get房台名称());
				((XfsyActivity)context).xfsySearch.clearFocus();
				((XfsyActivity)context).presenter.requestZdh(bean.get房台代码());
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

	public List<FanghItemBean> getList() {
		return list;
	}

	public void setList(List<FanghItemBean> list) {
		this.list = list;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position gets its own view type, so holders are only reused for the same position.
		return position;
	}

}
