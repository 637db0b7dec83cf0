/*
 * A full-width popup that lists role beans in a vertical RecyclerView for a single choice. The
 * constructor inflates the layout, binds rcDepartment through ButterKnife and fills the adapter
 * with the given list. Choosing an unchecked row reports it to the check listener, clears every
 * check, marks that row and closes the popup. Check flags live on the XuanxRoleBean objects in the
 * adapter's data.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.JscxDeptListAdapter;
import com.sydanex.jtyh.net.Entity.XuanxRoleBean;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DepartmentPopupWindow extends PopupWindow implements View.OnClickListener {
    View view;
    JscxDeptListAdapter deptListAdapter;

    @BindView(R.id.rc_department)
    RecyclerView rcDepartment;
    Context mContext;
    List<XuanxRoleBean> roleBeans;

    public DepartmentPopupWindow(Context mContext,List<XuanxRoleBean> roleBeans) {
        // Width fills the parent and height wraps the list.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = mContext;
        this.roleBeans = roleBeans;

        view = LayoutInflater.from(mContext).inflate(R.layout.department_popup_layout, null);
        setContentView(view);
        // Must run before initView, which uses rcDepartment.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        rcDepartment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deptListAdapter = new JscxDeptListAdapter(mContext);
        deptListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XuanxRoleBean bean = (XuanxRoleBean)adapter.getData().get(position);
                TextView tv_dept = (TextView) adapter.getViewByPosition(rcDepartment,position, R.id.tv_dept);
                ImageView iv_check = (ImageView)adapter.getViewByPosition(rcDepartment,position, R.id.iv_check);
                // A row that is already checked is ignored. The listener runs before the flags
                // change, so in the callback bean.isCheck() is still false; onCheckListenner must
                // be set before any such click.
                if(!bean.isCheck()){
                    onCheckListenner.onCheck(bean);
                    // Clears every flag and redraws the list; the chosen row's color and check
                    // icon are then set directly on its current views.
                    cancelAll();
                    bean.setCheck(true);
                    tv_dept.setTextColor(Utils.getResourceColor(mContext,R.color.color_3F80CB));
                    iv_check.setVisibility(View.VISIBLE);
                    dismiss();
                }
            }
        });
        rcDepartment.setAdapter(deptListAdapter);
        deptListAdapter.setNewData(roleBeans);
    }

    private void cancelAll() {
        for (XuanxRoleBean bean : deptListAdapter.getData()) {
            bean.setCheck(false);
        }
        deptListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {

    }

    public interface OnCheckListenner {
        void onCheck(XuanxRoleBean bean);
    }

    OnCheckListenner onCheckListenner;

    public void setOnCheckListenner(OnCheckListenner onCheckListenner) {
        this.onCheckListenner = onCheckListenner;
    }
}
