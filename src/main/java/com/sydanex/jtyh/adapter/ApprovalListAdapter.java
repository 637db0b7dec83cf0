/*
 * Binds approval records to rows of a RecyclerView, with a different set of detail rows for each
 * kind of record. onBindViewHolder first hides every optional row through gone, then branches on
 * getEventClassify (1 to 7). Each branch shows its own rows, parses the JSON in getEventContent
 * into a list of the matching content bean with NimApplication.gson, fills fields from the first
 * element, and sets a click listener that opens the matching detail activity. After the branch,
 * the title, state badge and creation date are set for every non-null record. The list comes from
 * setList and must be set before rows are bound; getItemCount reports 0 while it is null.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ApprovalListViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BxspEventContentBean;
import com.sydanex.jtyh.net.Entity.CgsqListBean;
import com.sydanex.jtyh.net.Entity.DzspEventContentBean;
import com.sydanex.jtyh.net.Entity.EventContentBean;
import com.sydanex.jtyh.net.Entity.MpspEventContentBean;
import com.sydanex.jtyh.net.Entity.QjspEventContentBean;
import com.sydanex.jtyh.net.Entity.TpspEventContentBean;
import com.sydanex.jtyh.net.Entity.YkspEventContentBean;
import com.sydanex.jtyh.ui.workbench.ApprovalBxsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalDzsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalListActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalMpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalQjsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalTpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ApprovalListAdapter extends RecyclerView.Adapter<ApprovalListViewHolder> {

    /**
     * Used to inflate rows, to read strings, colors and drawables, and as the starting context for
     * each detail activity launched on click.
     */
    Context context;
    /**
     * Held by reference only. setList swaps the reference without calling any notify method, so
     * the caller decides when the RecyclerView redraws.
     */
    List<CgsqListBean> list;

    /**
     * Only the context is taken here; list stays null, and getItemCount returns 0, until setList
     * is called.
     */
    public ApprovalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ApprovalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without attaching the view, because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.cgsq_list_item_layout, parent, false);
        return new ApprovalListViewHolder(itemView);
    }

    /**
     *
     * 审批状态：0 待审批；1 审批中；2 审批完成；3 已驳回；4 已撤销
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ApprovalListViewHolder holder, int position) {
        // A null entry makes the method return early, so the holder keeps whatever it showed for
        // the record it was last bound to.
        final CgsqListBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // Holders are recycled between records of different kinds. Hiding every optional row first
        // means a row shown for an earlier record of another kind does not stay visible; each
        // branch below then reveals only its own rows.
        gone(holder);
        // Kind 1 shows llSqms and llQwjf. The remark comes from the record itself and the required
        // date from the first parsed content element.
        if (bean.getEventClassify() == 1) {
            holder.llSqms.setVisibility(View.VISIBLE);
            holder.llQwjf.setVisibility(View.VISIBLE);
            holder.tvRemake.setText(StringUtils.getText(bean.getRemark()));
            try {
                // The TypeToken keeps the generic element type so Gson builds EventContentBean
                // objects rather than maps. Only element 0 is read; a null or empty list leaves
                // tvQwjf untouched.
                List<EventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<EventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    EventContentBean eventContentBean = list.get(0);
                    holder.tvQwjf.setText(StringUtils.getText(eventContentBean.getRequiredDate()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener captures the final bean, so a click opens the record bound at that
            // moment; the next bind on this holder replaces the listener.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Each branch passes the event number, the static
                                                     // ApprovalListActivity.mType and true to its detail
                                                     // screen's jumptoCurrentPage.
                                                     ApprovalDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        } else if (bean.getEventClassify() == 2) {
            // Kind 2 shows llBxsy, llBxlb and llBxje. The apply type and remark come from the
            // record, and the amount comes from the first content element.
            holder.llBxsy.setVisibility(View.VISIBLE);
            holder.llBxlb.setVisibility(View.VISIBLE);
            holder.llBxje.setVisibility(View.VISIBLE);
            holder.tvBxlb.setText(bean.getApplyType());
            holder.tvBxsy.setText(StringUtils.getText(bean.getRemark()));
            try {
                List<BxspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<BxspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    BxspEventContentBean bxspEventContentBean = list.get(0);
                    // The amount is shown with String.valueOf, so it appears in Java's default
                    // text form for its type, with no formatting.
                    holder.tvBxje.setText(String.valueOf(bxspEventContentBean.getCostAmount()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalBxsqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        }  else if (bean.getEventClassify() == 3) {
            // Kind 3 takes the fee, the date and the remark all from the first content element,
            // not from the record's own remark. Its rows are made visible after parsing, so they
            // show even if parsing fails.
            try {
                List<YkspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<YkspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    YkspEventContentBean yksqEventContentBean = list.get(0);
                    holder.tvFyje.setText(String.valueOf(yksqEventContentBean.getTotalFees()));
                    // The tvFylx view receives the required date from the content element.
                    holder.tvFylx.setText(StringUtils.getText(yksqEventContentBean.getRequiredDate()));
                    holder.tvRemake.setText(StringUtils.getText(yksqEventContentBean.getRemark()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.llFyje.setVisibility(View.VISIBLE);
            holder.llFylx.setVisibility(View.VISIBLE);
            holder.llSqms.setVisibility(View.VISIBLE);
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalYksqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        } else if (bean.getEventClassify() == 4) {
            // Kind 4 shows llFsrq, llMplx and llSqsy. The date and type come from the content
            // element, and tvSqsy gets the record's remark.
            holder.llFsrq.setVisibility(View.VISIBLE);
            holder.llMplx.setVisibility(View.VISIBLE);
            holder.llSqsy.setVisibility(View.VISIBLE);
            try {
                List<MpspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<MpspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    MpspEventContentBean mpspEventContentBean = list.get(0);
                    holder.tvFsrq.setText(StringUtils.getText(mpspEventContentBean.getRequiredDate()));
                    holder.tvMplx.setText(StringUtils.getText(mpspEventContentBean.getFreeType()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvSqsy.setText(StringUtils.getText(bean.getRemark()));
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalMpsqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        } else if (bean.getEventClassify() == 5) {
            // Kind 5 reuses the llFsrq row from kind 4, filling it with getRefundDate, and puts
            // getRoomName in tvTpfj.
            holder.llFsrq.setVisibility(View.VISIBLE);
            holder.llTpfj.setVisibility(View.VISIBLE);
            holder.llSqsy.setVisibility(View.VISIBLE);
            try {
                List<TpspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<TpspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    TpspEventContentBean tpspEventContentBean = list.get(0);
                    holder.tvFsrq.setText(StringUtils.getText(tpspEventContentBean.getRefundDate()));
                    holder.tvTpfj.setText(StringUtils.getText(tpspEventContentBean.getRoomName()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvSqsy.setText(StringUtils.getText(bean.getRemark()));
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalTpsqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        } else if (bean.getEventClassify() == 6) {
            // Kind 6 shows llDzed, llDzfj and llSqsy. It fills the room name and a discount text
            // built from getDiscount and the zhe string.
            holder.llDzed.setVisibility(View.VISIBLE);
            holder.llDzfj.setVisibility(View.VISIBLE);
            holder.llSqsy.setVisibility(View.VISIBLE);
            try {
                List<DzspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<DzspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    DzspEventContentBean dzspEventContentBean = list.get(0);
                    holder.tvDzfj.setText(StringUtils.getText(dzspEventContentBean.getRoomName()));
                    // A point is inserted after the first character, so values under 10 get a
                    // leading "0" first. For a whole-number discount, 85 gives "85" and then
                    // "8.5", while 8 gives "08" and then "0.8", each followed by the zhe string.
                    if(dzspEventContentBean.getDiscount()<10){
                        holder.tvDzed.setText((new StringBuilder("0"+dzspEventContentBean.getDiscount()+Utils.getResourceString(context,R.string.zhe))).insert(1,"."));
                    }else {
                        holder.tvDzed.setText((new StringBuilder(""+dzspEventContentBean.getDiscount()+Utils.getResourceString(context,R.string.zhe))).insert(1,"."));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvSqsy.setText(StringUtils.getText(bean.getRemark()));
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalDzsqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        } else if (bean.getEventClassify() == 7) {
            // Kind 7 shows the llQjlx, llKssj, llJssj and llSqsy rows. The start and end times are
            // set directly from the content element without StringUtils.getText.
            holder.llQjlx.setVisibility(View.VISIBLE);
            holder.llKssj.setVisibility(View.VISIBLE);
            holder.llJssj.setVisibility(View.VISIBLE);
            holder.llSqsy.setVisibility(View.VISIBLE);
            try {
                List<QjspEventContentBean> list = NimApplication.gson.fromJson(bean.getEventContent(), new TypeToken<List<QjspEventContentBean>>() {}.getType());
                if (list != null && list.size() > 0) {
                    QjspEventContentBean qjspEventContentBean = list.get(0);
                    holder.tvQjlx.setText(StringUtils.getText(qjspEventContentBean.getType()));
                    holder.tvKssj.setText(qjspEventContentBean.getStartTime());
                    holder.tvJssj.setText(qjspEventContentBean.getEndTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvSqsy.setText(StringUtils.getText(bean.getRemark()));
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     ApprovalQjsqDetailActivity.jumptoCurrentPage(context, bean.getEventNo(), ApprovalListActivity.mType, true);
                                                 }
                                             }
            );
        }

        // Runs for every non-null record, whatever its kind.
        holder.tvName.setText(StringUtils.getText(bean.getEventTitle()));
        holder.tvName.setText(StringUtils.getText(bean.getEventTitle()));
        // Each known state value sets three things together: the label string, the text color and
        // the matching frame drawable used as the badge background.
        if (bean.getState() == 0) {
            holder.tvStatue.setText(Utils.getResourceString(context, R.string.ddsp));
            holder.tvStatue.setTextColor(Utils.getResourceColor(context, R.color.color_2E96F7));
            holder.tvStatue.setBackground(Utils.getResourceDrawable(context, R.drawable.frame_2e96f7f));
        } else if (bean.getState() == 1) {
            holder.tvStatue.setText(Utils.getResourceString(context, R.string.spz));
            holder.tvStatue.setTextColor(Utils.getResourceColor(context, R.color.color_fdc472));
            holder.tvStatue.setBackground(Utils.getResourceDrawable(context, R.drawable.frame_fdc472));
        } else if (bean.getState() == 2) {
            holder.tvStatue.setText(Utils.getResourceString(context, R.string.spwc));
            holder.tvStatue.setTextColor(Utils.getResourceColor(context, R.color.color_5abf98));
            holder.tvStatue.setBackground(Utils.getResourceDrawable(context, R.drawable.frame_5abf98));
        } else if (bean.getState() == 3) {
            holder.tvStatue.setText(Utils.getResourceString(context, R.string.ybh));
            holder.tvStatue.setTextColor(Utils.getResourceColor(context, R.color.color_fe7764));
            holder.tvStatue.setBackground(Utils.getResourceDrawable(context, R.drawable.frame_fe7764));
        } else if (bean.getState() == 4) {
            holder.tvStatue.setText(Utils.getResourceString(context, R.string.ycx));
            holder.tvStatue.setTextColor(Utils.getResourceColor(context, R.color.color_bfbfbf));
            holder.tvStatue.setBackground(Utils.getResourceDrawable(context, R.drawable.frame_bfbfbf));
        }
        // getCreateTime is divided by 1000 and rounded, and the result is passed as a string to
        // DateUtils.timeStamp2Date with the YearMonthDay pattern. For example, 1600000000000
        // becomes "1600000000".
        holder.tvCreatTime.setText(DateUtils.timeStamp2Date(String.valueOf(Math.round(bean.getCreateTime() / 1000L)), DateUtils.YearMonthDay));
    }

    /**
     * Lists every optional row that the classify branches reveal. An optional row added to a
     * branch must also be hidden here, or it can stay visible on recycled holders.
     */
    private void gone(ApprovalListViewHolder holder) {
        holder.llFylx.setVisibility(View.GONE);
        holder.llFyje.setVisibility(View.GONE);
        holder.llSqms.setVisibility(View.GONE);
        holder.llBxje.setVisibility(View.GONE);
        holder.llBxsy.setVisibility(View.GONE);
        holder.llBxlb.setVisibility(View.GONE);
        holder.llQwjf.setVisibility(View.GONE);
        holder.llFsrq.setVisibility(View.GONE);
        holder.llSqsy.setVisibility(View.GONE);
        holder.llMplx.setVisibility(View.GONE);
        holder.llTpfj.setVisibility(View.GONE);
        holder.llDzfj.setVisibility(View.GONE);
        holder.llDzed.setVisibility(View.GONE);
        holder.llQjlx.setVisibility(View.GONE);
        holder.llKssj.setVisibility(View.GONE);
        holder.llJssj.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds nothing before setList.
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it affect the rows shown
     * on the next refresh.
     */
    public List<CgsqListBean> getList() {
        return list;
    }

    public void setList(List<CgsqListBean> list) {
        this.list = list;
    }
}
