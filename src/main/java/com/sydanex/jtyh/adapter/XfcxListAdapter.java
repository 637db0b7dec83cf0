/*
 * Lists 消费 records with the table name, a person label made of 艺名 and 姓名 joined by a dot, the fee,
 * and a 1-based row number. Tapping the person label asks the host XfcxListActivity's presenter
 * for that employee's details by 工号, so the context must be that activity. Tapping anywhere else
 * on the row opens ZdxqActivity with the record's bill number and table name.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XfcxViewHolder;
import com.sydanex.jtyh.net.Entity.XfcxItemBean;
import com.sydanex.jtyh.ui.workbench.XfcxListActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class XfcxListAdapter extends RecyclerView.Adapter<XfcxViewHolder> {

	List<XfcxItemBean> list;

	Context context;

	public XfcxListAdapter(List<XfcxItemBean> list,Context context) {
		super();
		this.list = list;
		this.context = context;
	}

	@Override
	public XfcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_xfcx_item_layout, parent, false);// 实例化展示的view
		return new XfcxViewHolder(view);// 实例化viewholder
	}

	@Override
	public void onBindViewHolder(XfcxViewHolder holder, int position) {
		final XfcxItemBean bean = list.get(position);// 获取数据

		if (bean == null) {
			return;
		}

		holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
		holder.dwr.setText(bean.get艺名() + "." + bean.get姓名());
		holder.xiaof.setText(String.valueOf(bean.get服务费()));
		// Shows position + 1 so the first row is numbered 1.
		holder.index.setText(String.valueOf(position+1));

		holder.dwr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((XfcxListActivity)context).presenter.getPlaceEmployeeDetail(bean.get工号());
			}
		});

		holder.llItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the bill number and table name together with the fixed arguments shown;
				// the host activity is not involved in this path.
				ZdxqActivity.jumpToCurrentPage(context,"123",bean.get帐单号(),bean.get房台名称(),8,false);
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

	public List<XfcxItemBean> getList() {
		return list;
	}

	public void setList(List<XfcxItemBean> list) {
		this.list = list;
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so holders are not shared between rows.
		return position;
	}

}
