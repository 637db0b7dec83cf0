/*
 * Binds the rooms in service for JrzfActivity, one row per JrzfItemBean, and routes each button on
 * a row to its screen or dialog. The context must be a JrzfActivity, because its mType decides
 * whether the row shows the state tag and the order, scan and profit buttons. mType also decides
 * which arguments go to the record and bill screens. Each row holds a nested grid of duty-room
 * functions fed by a fresh DutyRoomFunListAdapter. Taps in that grid are passed, with the row's
 * bean, to the listener set through setOnAdapterItemChildClickListener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JrzfViewHolder;
import com.sydanex.jtyh.net.Entity.DutyRoomFunctionBean;
import com.sydanex.jtyh.net.Entity.JrzfItemBean;
import com.sydanex.jtyh.selfUi.dialog.WdzfEwmDialog;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.ui.workbench.FqjlShowActivity;
import com.sydanex.jtyh.ui.workbench.JrzfActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.SpaceTABItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class JrzfListAdapter extends RecyclerView.Adapter<JrzfViewHolder> {
    List<JrzfItemBean> list;
    Context context;
    /**
     * Optional. While it is null, taps in a row's function grid are ignored.
     */
    OnAdapterItemChildClickListener onAdapterItemChildClickListener;

    public OnAdapterItemChildClickListener getOnAdapterItemChildClickListener() {
        return onAdapterItemChildClickListener;
    }

    public void setOnAdapterItemChildClickListener(OnAdapterItemChildClickListener onAdapterItemChildClickListener) {
        this.onAdapterItemChildClickListener = onAdapterItemChildClickListener;
    }

    public JrzfListAdapter(List<JrzfItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public JrzfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_jrzf_item, parent, false);
        return new JrzfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JrzfViewHolder holder, int position) {
        final JrzfItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        String info = "";
        // Only states 3, 8, 9 and 10 get a bracketed tag. Any other state leaves info empty.
        if (bean.get房台状态() == 3) {
            info = "（入客）";
        } else if (bean.get房台状态() == 8) {
            info = "（买单）";
        } else if (bean.get房台状态() == 9) {
            info = "（打单）";
        } else if (bean.get房台状态() == 10) {
            info = "（已买）";
        }
        // The tag shows only for a positive state in TypeJrzf mode: state 8 in that mode shows
        // "（买单）", while any other mode clears the text. The cast throws ClassCastException if the
        // context is not a JrzfActivity.
        if (bean.get房台状态() > 0 && ((JrzfActivity) context).mType == JrzfActivity.TypeJrzf) {
            holder.ftzt.setText(StringUtils.getText(info));
        } else {
            holder.ftzt.setText("");
        }
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.dic.setText(String.valueOf(bean.get低差()));
        holder.dix.setText(String.valueOf(bean.get最低消费()));
        holder.jial.setText(String.valueOf(bean.get佳丽人数()));
        holder.ruk.setText(StringUtils.getText(bean.get开始时间()));
        holder.key.setText(StringUtils.getText(bean.get客源()));
        holder.xiaof.setText(String.valueOf(bean.get菜类总计()));
        holder.sdr.setText(String.valueOf(bean.get实订人()));//实订人
        holder.yings.setText(String.valueOf(bean.get总金额()));//应收
        holder.xiaofei.setText(String.valueOf(bean.get小费()));//小费
        // TypeLszf hides the order, scan and profit buttons, and every other mode shows them. Both
        // branches are needed because a rebound holder keeps its last visibility.
        if (((JrzfActivity) context).mType == JrzfActivity.TypeLszf) {
            holder.diand.setVisibility(View.GONE);
            holder.fwst.setVisibility(View.GONE);
            holder.baoy.setVisibility(View.GONE);
        } else {
            holder.diand.setVisibility(View.VISIBLE);
            holder.fwst.setVisibility(View.VISIBLE);
            holder.baoy.setVisibility(View.VISIBLE);
        }

        //  佳丽记录
        holder.fqjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TypeLszf branch opens the record screen with false, and every other mode
                // opens it with true.
                if (((JrzfActivity) context).mType == JrzfActivity.TypeLszf) {
                    holder.diand.setVisibility(View.GONE);
                    FqjlShowActivity.jumptoCurrentPage(context, bean, false);
                } else {
                    FqjlShowActivity.jumptoCurrentPage(context, bean, true);
                }
            }
        });

        //消费明细
        holder.xfmx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TypeJrzf passes 3 and true to the bill screen, and every other mode passes 8 and
                // false, along with the room number, bill number and room name.
                if (((JrzfActivity) context).mType == JrzfActivity.TypeJrzf) {
                    ZdxqActivity.jumpToCurrentPage(context, bean.get房台号(), bean.get帐单号(), bean.get房台名称(), 3, true);
                } else {
                    ZdxqActivity.jumpToCurrentPage(context, bean.get房台号(), bean.get帐单号(), bean.get房台名称(), 8, false);
                }
            }
        });
        //点单
        holder.diand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiandNewListActivity.jumpToCurrentPage(context, bean.get帐单号(), bean.get房台名称(), bean.get房台号());
            }
        });
        //扫码
        holder.fwst.setOnClickListener(new View.OnClickListener() {
            // Stores the room number on the activity first, then starts the scan screen for a
            // result with request code 1, delivered back to JrzfActivity.
            @Override
            public void onClick(View v) {
                ((JrzfActivity) context).setClickFtdm(bean.get房台号());
                ((JrzfActivity) context).startActivityForResult(new Intent(context, CaptureActivity.class), 1);
            }
        });

        //房间二维码
        holder.flEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap from this row's room QR code URL.
                WdzfEwmDialog dialog = new WdzfEwmDialog(context, bean.getRoomQrcodeUrl());
                dialog.show();
            }
        });
        //包厢报盈
        holder.baoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxbyActivity.jumpToCurrentPage(context, "包厢报盈", bean.get房台名称());
            }
        });

        // The column count follows the number of functions: up to 2 items use 2 columns, 3 and 4
        // use as many columns, and 5 or more cap at 5. For example, 7 functions lay out as a row
        // of 5 then a row of 2. The function list must not be null, since size() is called on it.
        holder.rcFun.setLayoutManager(
                bean.getDutyRoomFunctionBeans().size() <= 2 ?
                        new GridLayoutManager(context, 2) :
                        (bean.getDutyRoomFunctionBeans().size() == 3 ? new GridLayoutManager(context, 3)
                                : (bean.getDutyRoomFunctionBeans().size() == 4 ? new GridLayoutManager(context, 4)
                                : (bean.getDutyRoomFunctionBeans().size() >= 5) ? new GridLayoutManager(context, 5) : null)));

        // A holder can be bound many times, so the 7 dp spacing decoration is added only when none
        // is present. Adding it on every bind would stack the gaps.
        if(holder.rcFun.getItemDecorationCount()==0){
            holder.rcFun.addItemDecoration(new SpaceTABItemDecoration(Utils.dip2px(context,7)));
        }

        // A new inner adapter is made on each bind, so its click listener always captures this
        // row's bean.
        DutyRoomFunListAdapter dutyRoomFunListAdapter = new DutyRoomFunListAdapter();
        dutyRoomFunListAdapter.setOnItemOnClickListener(new DutyRoomFunListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(DutyRoomFunctionBean dutyRoomFunctionBean) {
                if (onAdapterItemChildClickListener != null) {
                    // The tapped function's name is passed as the type, together with the whole
                    // row bean.
                    onAdapterItemChildClickListener.onClick(dutyRoomFunctionBean.getFunName(), bean);
                }
            }
        });
        holder.rcFun.setAdapter(dutyRoomFunListAdapter);
        dutyRoomFunListAdapter.setNewData(bean.getDutyRoomFunctionBeans());


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public List<JrzfItemBean> getList() {
        return list;
    }

    public void setList(List<JrzfItemBean> list) {
        this.list = list;
    }

    /**
     * Callback for taps in a row's function grid. type is the tapped function's name and info is
     * the row it belongs to.
     */
    public interface OnAdapterItemChildClickListener {
        void onClick(String type, JrzfItemBean info);
    }
}
