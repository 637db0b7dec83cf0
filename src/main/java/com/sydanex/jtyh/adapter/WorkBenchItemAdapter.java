/*
 * Shows one group of workbench menu entries as RecyclerView tiles, each with an icon and a label,
 * and turns a tap on a tile into navigation. onBindViewHolder fills each tile from a MenuIdsBean.
 * For menu ID 2084 it also draws a count badge from the shared
 * NimApplication.socketMessageWydWarningBeans list. The click listener passes a fixed chain of
 * gates: a click throttle, a software service fee expiry check, a few IDs that skip the location
 * check, then a Wi-Fi or GPS distance check. Only after those does it dispatch on the menu ID
 * string to an activity, a dialog or a WorkbenchFragment method. The fragment supplies the
 * context, the presenter and the scan request codes, so it must stay attached while the adapter is
 * in use.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WorkBenchItemViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.EmployeeInfoBean;
import com.sydanex.jtyh.net.Entity.PlaceDetailBean;
import com.sydanex.jtyh.net.Entity.WorkBenchAnotherDataBean;
import com.sydanex.jtyh.selfUi.dialog.BillQujDialog;
import com.sydanex.jtyh.selfUi.dialog.KhSrDialog;
import com.sydanex.jtyh.selfUi.dialog.YdxzDialog;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.ui.workbench.AnnouncementsActivity;
import com.sydanex.jtyh.ui.workbench.ApplyLeaveActivity;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;
import com.sydanex.jtyh.ui.workbench.CdfkListActivity;
import com.sydanex.jtyh.ui.workbench.CjcxActivity;
import com.sydanex.jtyh.ui.workbench.CpcxListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxNewListActivity;
import com.sydanex.jtyh.ui.workbench.CreatPenaltyActivity;
import com.sydanex.jtyh.ui.workbench.CzcxListActivity;
import com.sydanex.jtyh.ui.workbench.DdyjListActivity;
import com.sydanex.jtyh.ui.workbench.DfbbActivity;
import com.sydanex.jtyh.ui.workbench.DfcxListActivity;
import com.sydanex.jtyh.ui.workbench.DiandYsjsListActivity;
import com.sydanex.jtyh.ui.workbench.DrzEmployeesActivity;
import com.sydanex.jtyh.ui.workbench.DwkqActivity;
import com.sydanex.jtyh.ui.workbench.DzcxListActivity;
import com.sydanex.jtyh.ui.workbench.FkcxActivity;
import com.sydanex.jtyh.ui.workbench.FpcxListActivity;
import com.sydanex.jtyh.ui.workbench.FqcxListActivity;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.sydanex.jtyh.ui.workbench.GgcxListActivity;
import com.sydanex.jtyh.ui.workbench.GouPActivity;
import com.sydanex.jtyh.ui.workbench.GpczActivity;
import com.sydanex.jtyh.ui.workbench.GzcxListActivity;
import com.sydanex.jtyh.ui.workbench.HydcxListActivity;
import com.sydanex.jtyh.ui.workbench.HyphActivity;
import com.sydanex.jtyh.ui.workbench.HyxxListActivity;
import com.sydanex.jtyh.ui.workbench.JlpfListActivity;
import com.sydanex.jtyh.ui.workbench.JrzfActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.KccxActivity;
import com.sydanex.jtyh.ui.workbench.KhGlListActivity;
import com.sydanex.jtyh.ui.workbench.KqcxListActivity;
import com.sydanex.jtyh.ui.workbench.LfcxListActivity;
import com.sydanex.jtyh.ui.workbench.LszdListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxListActivity;
import com.sydanex.jtyh.ui.workbench.MrmfListActivity;
import com.sydanex.jtyh.ui.workbench.QdcxListActivity;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.ui.workbench.StxxActivity;
import com.sydanex.jtyh.ui.workbench.TjfxBaseListActivity;
import com.sydanex.jtyh.ui.workbench.TtcxListActivity;
import com.sydanex.jtyh.ui.workbench.WaitOnStageActivity;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.sydanex.jtyh.ui.workbench.WdzjListActivity;
import com.sydanex.jtyh.ui.workbench.XfcxListActivity;
import com.sydanex.jtyh.ui.workbench.XfsyActivity;
import com.sydanex.jtyh.ui.workbench.XuanxNewListActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.ui.workbench.YjbbActivity;
import com.sydanex.jtyh.ui.workbench.YjcxListActivity;
import com.sydanex.jtyh.ui.workbench.YjxtActicity;
import com.sydanex.jtyh.ui.workbench.YjzdActivity;
import com.sydanex.jtyh.ui.workbench.YsbbActivity;
import com.sydanex.jtyh.ui.workbench.YsjlListActivity;
import com.sydanex.jtyh.ui.workbench.YybbListActivity;
import com.sydanex.jtyh.ui.workbench.YyhzListActivity;
import com.sydanex.jtyh.ui.workbench.ZdsyListActivity;
import com.sydanex.jtyh.ui.workbench.ZfcxListActivity;
import com.sydanex.jtyh.ui.workbench.ZfjlListActivity;
import com.sydanex.jtyh.ui.workbench.ZscxListActivity;
import com.sydanex.jtyh.ui.workbench.ZscxNewListActivity;
import com.sydanex.jtyh.util.AndroidLocationUtils;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * One instance serves one list of menu entries. When the tile with menu ID 2084 is bound, this
 * instance's parentPosition goes to the fragment together with that tile's position.
 */
public class WorkBenchItemAdapter extends RecyclerView.Adapter<WorkBenchItemViewHolder> {

    /**
     * Backing data, read both at bind time and again inside each click listener through
     * list.get(position). A null list shows as zero items through getItemCount.
     */
    List<WorkBenchAnotherDataBean.MenuIdsBean> list;
    /**
     * Taken once from the fragment's activity in the constructor and used for inflating, Glide,
     * toasts, dialogs and every activity launch. It is null if the fragment was not attached when
     * the adapter was built.
     */
    Context context;
    /**
     * Owning fragment. Clicks call its presenter, jumpScanPage and the setYuj* setters on it, and
     * its REQUEST_* constants pick the scan request code.
     */
    WorkbenchFragment mfragment;

    /**
     * Opaque index supplied by the creator and passed unchanged to
     * mfragment.setYujParaentPosition; the adapter itself never reads it otherwise.
     */
    int parentPosition;

    /**
     * Keeps the list reference passed in rather than a copy, so changes the caller makes to that
     * list show up here. The fragment must be attached when this runs, because the context is read
     * from it immediately.
     */
    public WorkBenchItemAdapter(List<WorkBenchAnotherDataBean.MenuIdsBean> list, WorkbenchFragment mfragment, int parentPosition) {
        this.list = list;
        this.mfragment = mfragment;
        // Context is derived from the fragment rather than passed separately, so the adapter and
        // fragment always share the same activity.
        this.context = this.mfragment.getActivity();
        this.parentPosition = parentPosition;
    }

    /**
     * Every tile uses the same workbench_item_item layout whatever view type is requested.
     * Inflating with attachToRoot false lets RecyclerView attach the view itself while still
     * applying the parent's layout params.
     */
    @NonNull
    @Override
    public WorkBenchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored activity context rather than parent.getContext(), so the tile
        // takes the activity's theme.
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_item_item, parent, false);
        return new WorkBenchItemViewHolder(view);
    }

    /**
     * Binds label, icon and the optional badge, then installs a new click listener that captures
     * this bind's position and bean. A listener set on an earlier bind is replaced, so only the
     * most recent binding handles taps.
     */
    @Override
    public void onBindViewHolder(@NonNull WorkBenchItemViewHolder holder, int position) {
        // A null entry leaves the holder exactly as it was: no text, image, badge or listener is
        // set for it.
        WorkBenchAnotherDataBean.MenuIdsBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        // StringUtils.getText wraps the menu name before it is shown, so the raw bean value is not
        // passed to setText directly.
        holder.wbName.setText(StringUtils.getText(bean.getMenuName()));


        // The image loads only when the path is non-empty; otherwise the ImageView keeps whatever
        // it showed before. Both placeholder and error use the zwt drawable, and disk and memory
        // caching are both turned off, so the icon is fetched again on every bind.
        if (!TextUtils.isEmpty(bean.getImagePath()))
            Glide.with(context).load(bean.getImagePath()).placeholder(
                    Utils.getResourceDrawable(context, R.drawable.zwt))
                    .error(Utils.getResourceDrawable(context, R.drawable.zwt))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(holder.wbImg);

        // Menu ID 2084 is the one tile that carries a count badge. The same ID also opens
        // YjxtActicity when clicked further below.
        if (list.get(position).getMenuId().equals("2084")) {

            // Badge text comes from the size of the static warning list in NimApplication, read at
            // bind time. A change to that list shows up only after this position is bound again.
            if (NimApplication.socketMessageWydWarningBeans.size() > 0) {
                holder.yjNum.setVisibility(View.VISIBLE);
                // Caps the displayed count so the badge stays short. For example, a size of 150
                // shows "99+", a size of 42 shows "42", and a size of 0 hides the badge.
                if (NimApplication.socketMessageWydWarningBeans.size() > 99) {
                    holder.yjNum.setText("99+");
                } else {
                    holder.yjNum.setText(String.valueOf(NimApplication.socketMessageWydWarningBeans.size()));
                }
            } else {
                // For an empty list the text is reset to "0" before hiding, so a reused holder
                // never keeps an older count behind the hidden view.
                holder.yjNum.setText(String.valueOf(NimApplication.socketMessageWydWarningBeans.size()));
                holder.yjNum.setVisibility(View.GONE);
            }
            // Tells the fragment where the 2084 tile sits: its position here and this adapter's
            // parentPosition. These calls repeat on every rebind of that tile, so the values track
            // its latest binding.
            mfragment.setYujPosition(position);
            mfragment.setYujParaentPosition(parentPosition);
        }

        // The listener reads list.get(position) with the position captured at bind time, against
        // whatever list the field holds at click time. Replacing the list through setList
        // therefore needs a rebind before clicks follow the new data.
        holder.wbitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing at all happens unless ClickUtil.isFastClick() returns true. That check
                // runs before every other gate, including the fee check.
                if (ClickUtil.isFastClick()) {
                    // User info is read from NimApplication on each click, not at bind time, so
                    // fee and place data reflect the current session.
                    EmployeeInfoBean employeeInfo = NimApplication.getUserInfo().getEmployeeInfo();
                    // Blocks every menu when the buy type is exactly the string "包月" and the
                    // remaining days are zero or fewer. Any other buy type skips this day check
                    // entirely.
                    if (employeeInfo.getSoftwareServiceFee().getBuyType().equals("包月") &&
                            employeeInfo.getSoftwareServiceFee().getRemainDays() <= 0) {
                        // Shows the rjfwydq string and stops; no navigation follows in this
                        // branch.
                        Toast.makeText(context, Utils.getResourceString(context, R.string.rjfwydq), Toast.LENGTH_SHORT).show();
                    } else {
                        // IDs 13 and 71 open a YdxzDialog directly. This branch comes before the
                        // location check, so those tiles work from any place or network.
                        if (list.get(position).getMenuId().equals("13") || list.get(position).getMenuId().equals("71")) {
                            new YdxzDialog(context).show();
                        } else {
                            // ID 2188 opens DwkqActivity with the menu name and also skips the
                            // location check below.
                            if (list.get(position).getMenuId().equals("2188")){
                                DwkqActivity.jumpToCurrentPage(context, bean.getMenuName());
                            }else {
                                // Every other ID passes through the location check first, using
                                // the place data attached to the logged-in user.
                                PlaceDetailBean placeDetailBean = NimApplication.getUserInfo().getPlaceDetailBean();

                                // Wraps the configured Wi-Fi name in double quotes before
                                // comparing. A match needs Utils.getWifiName to return the name
                                // quoted the same way: a configured AB matches only a returned
                                // "AB".
                                String s = "\"" + placeDetailBean.getAppAttendanceWifi() + "\"";
                                // Gate order: being on the configured attendance Wi-Fi passes at
                                // once and the GPS test is not evaluated. Otherwise the tap is
                                // refused only when all three hold: isValidGps is "1",
                                // NimApplication.dwjl is non-zero, and the distance from
                                // getDistance between the two stored coordinate pairs exceeds
                                // dwjl. A dwjl of 0 turns the distance test off.
                                if (!TextUtils.isEmpty(placeDetailBean.getAppAttendanceWifi()) && s.equals(Utils.getWifiName(context))
                                ) {
                                    // connected to the attendance wifi: no distance check
                                } else if (placeDetailBean.getIsValidGps().equals("1") && NimApplication.dwjl != 0 &&
                                        AndroidLocationUtils.getDistance(NimApplication.GpsLat,
                                                NimApplication.GpsLon,
                                                Double.valueOf(NimApplication.lat),
                                                Double.valueOf(NimApplication.lon)) > NimApplication.dwjl) {
                                    // Shows the ccdwjl string when the distance exceeds the limit.
                                    Toast.makeText(context, context.getResources().getString(R.string.ccdwjl), Toast.LENGTH_SHORT).show();
                                    // Return ends the click handler, so none of the menu dispatch
                                    // below runs for an out-of-range tap.
                                    return;
                                }



                                // A web flag of "1" wins over every menu ID: such a tile always
                                // opens BaseSecondWebActivity with the bean's URL, even if its ID
                                // is one of those listed below.
                                if (bean.getAndroidIsWeb().equals("1")) {
                                    // Any exception from starting the web page is only printed to
                                    // the log. The user sees no message and nothing else is tried.
                                    try {
                                        BaseSecondWebActivity.jumpToCurrentPage(context, bean.getUrl(), list.get(position).getMenuName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (list.get(position).getMenuId().equals("17")) {

                                    // ID 17 opens no screen from here; it calls getWkCode on the
                                    // fragment's presenter, and what follows is handled outside
                                    // this adapter.
                                    mfragment.presenter.getWkCode();
                                } else if (list.get(position).getMenuId().equals("15")) {
                                    AnnouncementsActivity.jumptoCurrentPage(context, bean.getMenuName());

                                } else if (list.get(position).getMenuId().equals("19")) {
                                        ApplyLeaveActivity.jumptoCurrentPage(context, bean.getMenuName());

                                } else if (list.get(position).getMenuId().equals("62")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_XFJL, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("61")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_CZJL, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("21")) {
                                    KqcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("20")) {
                                    // ID 20 opens YgInfoListActivity with the fixed value 0 and
                                    // passes no menu name.
                                    YgInfoListActivity.jumpToCurrentPage(context, 0);
                                }
                                else if (list.get(position).getMenuId().equals("64")) {
                                    // IDs 64, 65, 66 and 2206 all open KhGlListActivity, told
                                    // apart only by the int passed: 0, 1, 2 and 4. ID 67 instead
                                    // opens a KhSrDialog with 0.
                                    KhGlListActivity.jumpToCurrentPage(context, 0);
                                } else if (list.get(position).getMenuId().equals("65")) {
                                    KhGlListActivity.jumpToCurrentPage(context, 1);
                                } else if (list.get(position).getMenuId().equals("67")) {
                                    new KhSrDialog(context, 0).show();
                                } else if (list.get(position).getMenuId().equals("66")) {
                                    KhGlListActivity.jumpToCurrentPage(context, 2);
                                } else if (list.get(position).getMenuId().equals("63")) {
                                    HyphActivity.jumpToCurrentPage(context);
                                } else if (list.get(position).getMenuId().equals("18")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_QDCX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("56")) {
                                    KccxActivity.jumpToCurrentPage(context);
                                } else if (list.get(position).getMenuId().equals("22")) {
                                    StxxActivity.jumpToCurrentPage(context);
                                } else if (list.get(position).getMenuId().equals("58")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_BYCX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("57")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_RUCX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("23")) {
                                    JlpfListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("60")) {
                                    HyxxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("10")) {
                                    YjzdActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("14")) {
                                    // ID 14 opens a BillQujDialog that cannot be dismissed by
                                    // touching outside it, so the user must confirm or use the
                                    // dialog's own controls.
                                    BillQujDialog dialog = new BillQujDialog(context);
                                    dialog.setCanceledOnTouchOutside(false);
                                    // On confirm, the flag and qujflag chosen in the dialog are
                                    // passed straight into QujActivity together with the menu
                                    // name, and the dialog is dismissed after the launch.
                                    dialog.setOnConfirmClickListener(new BillQujDialog.OnConfirmClickListener() {
                                        @Override
                                        public void click(String flag, int qujflag) {
                                            QujActivity.jumpToCurrentPage(context, bean.getMenuName(), flag, qujflag);
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } else if (list.get(position).getMenuId().equals("80")) {
                                    CjcxActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("70")) {
                                    //报修报养
                                    BxbyActivity.jumpToCurrentPage(context, bean.getMenuName(), "");
                                } else if (list.get(position).getMenuId().equals("75")) {
                                    JrzfActivity.jumptoCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("73")) {
                                    // Scan entries (73, 74, 2150, 2209, 2215, 2222, 2237) go
                                    // through mfragment.jumpScanPage with a different
                                    // WorkbenchFragment request code each. Scan results therefore
                                    // come back to the fragment, not to this adapter.
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SHANGTAI);
                                } else if (list.get(position).getMenuId().equals("74")) {
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SMZB);
                                } else if (list.get(position).getMenuId().equals("35")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_QJCX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("76")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_WDDF, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("77")) {
                                    XfsyActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("78")) {
                                    ZdsyListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("购票")) {
                                    GouPActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("68")) {
                                    CdfkListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("4")) {
                                    // JsftActivity is the only target here that also receives the
                                    // menu ID itself, which is always "4" on this branch.
                                    JsftActivity.jumpToCurrentPage(context, bean.getMenuName(),bean.getMenuId());
                                } else if (list.get(position).getMenuId().equals("8")) {
                                    WddfListActivity.jumpToCurrentPage(context, WddfListActivity.TYPE_WDDF, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("11")) {
                                    // Several list screens are shared by two IDs and told apart by
                                    // the boolean passed, for example 11 with false and 32 with
                                    // true for ZscxListActivity. 12/33, 16/42, 6/28, 9/39, 5/82
                                    // and 2242/80 follow the same pattern.
                                    ZscxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("32")) {
                                    ZscxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("7")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_TDCX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("81")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_TDCXLS, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("12")) {
                                    TtcxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("33")) {
                                    TtcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("16")) {
                                    FqcxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("42")) {
                                    FqcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("1080")) {
                                    BaseSecondPageActivity.jumpToCurrentPage(context, BaseSecondPageActivity.TYPE_BZDF, bean.getMenuName());
                                }  else if (list.get(position).getMenuId().equals("2080")) {
                                    WddfListActivity.jumpToCurrentPage(context, WddfListActivity.TYPE_BZFT, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("6")) {
                                    CpcxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("28")) {
                                    CpcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("9")) {
                                    GgcxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("39")) {
                                    GgcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("82")) {
                                    DzcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("5")) {
                                    DzcxListActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("27")) {
                                    LszdListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("26")) {
                                    YyhzListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("25")) {
                                    YybbListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("2081")) {
                                    HydcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("31")) {
                                    // LfcxListActivity takes a mode int: 1 for ID 31, 2 for ID
                                    // 2223 and 3 for ID 2222's neighbour 2224.
                                    LfcxListActivity.jumpToCurrentPage(context, bean.getMenuName(), 1);
                                } else if (list.get(position).getMenuId().equals("36")) {
                                    QdcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("34")) {
                                    ZfcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("30")) {
                                    // IDs 30 and 39 lead to the same call, GgcxListActivity with
                                    // true, so both tiles open the same screen.
                                    GgcxListActivity.jumpToCurrentPage(context, true, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("37")) {
                                    CzcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("41")) {
                                    FpcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("38")) {
                                    MrmfListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("40")) {
                                    DdyjListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("43")) {
                                    XfcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("44")) {
                                    YjcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("79")) {
                                    GzcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("29")) {
                                    DfcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("45")) {
                                    // IDs 45 to 55 (except 53) and 2137 all open
                                    // TjfxBaseListActivity, each with its own TYPE_ constant
                                    // selecting the analysis shown.
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_ZHFX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("46")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_DFFX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("47")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_XFFX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("48")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_GFFX, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("49")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_XFPH, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("50")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_MZDF, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("51")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_YYZS, bean.getMenuName());
                                } else if (list.get(position).getMenuId().equals("52")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_JSXL, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("54")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_STFX, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("55")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_FXQY, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("72")) {
                                    XuanxNewListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2082")) {
                                    MpcxListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2083")) {
                                    WdzjListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2084")) {
                                    // Reaching this branch needs ID 2084 with a web flag other
                                    // than "1"; it is the same tile whose badge is set during
                                    // binding.
                                    YjxtActicity.jumpToCurrentPage(context, list.get(position).getMenuName());
                                }else if (list.get(position).getMenuId().equals("2086")) {
                                    YsbbActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2087")) {
                                    DfbbActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2088")) {
                                    YjbbActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2089")) {
                                    CpcxNewListActivity.jumpToCurrentPage(context);
                                }else if (list.get(position).getMenuId().equals("2090")) {
                                    ZscxNewListActivity.jumpToCurrentPage(context);
                                }
                                else if (list.get(position).getMenuId().equals("2137")) {
                                    TjfxBaseListActivity.jumpToCurrentPage(context, TjfxBaseListActivity.TYPE_FXZG, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2150")) {
                                    // ID 2150 goes through the same scan route with REQUEST_SQKT.
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SQKT);
                                }
                                else if (list.get(position).getMenuId().equals("2190")) {
                                    GpczActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2193")) {
                                    ZfjlListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2206")) {
                                    KhGlListActivity.jumpToCurrentPage(context, 4);
                                }
                                else if (list.get(position).getMenuId().equals("2209")) {
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SMTT);
                                }
                                else if (list.get(position).getMenuId().equals("2215")) {
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SMKQ);
                                }
                                else if (list.get(position).getMenuId().equals("2218")) {
                                    FwftActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2219")) {
                                    DiandYsjsListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2220")) {
                                    YsjlListActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }

                                else if (list.get(position).getMenuId().equals("2222")) {
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SMLF);
                                }
                                else if (list.get(position).getMenuId().equals("2223")) {
                                    LfcxListActivity.jumpToCurrentPage(context, bean.getMenuName(),2);
                                }
                                else if (list.get(position).getMenuId().equals("2224")) {
                                    LfcxListActivity.jumpToCurrentPage(context, bean.getMenuName(),3);
                                }
                                else if (list.get(position).getMenuId().equals("2237")) {
                                    mfragment.jumpScanPage(WorkbenchFragment.REQUEST_SMJF);
                                } else if (list.get(position).getMenuId().equals("2240")) {
                                    WaitOnStageActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                                else if (list.get(position).getMenuId().equals("2242")) {
                                    CjcxActivity.jumpToCurrentPage(context, false, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2243")) {
                                    // ID 2243 uses the overload with an extra false argument for
                                    // TYPE_QJCX, while ID 35 opens the same type through the
                                    // shorter overload.
                                    BaseSecondPageActivity.jumpToCurrentPage(context, false, BaseSecondPageActivity.TYPE_QJCX, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("24")) {
                                    DrzEmployeesActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2332")) {
                                    CreatPenaltyActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }else if (list.get(position).getMenuId().equals("2331")) {
                                    FkcxActivity.jumpToCurrentPage(context, bean.getMenuName());
                                }
                            }


                        }
                    }
                }
            }
        });

    }

    /**
     * A null list yields zero items, so RecyclerView binds nothing and onBindViewHolder is never
     * asked for a position.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the same list reference the adapter uses, so changes the caller makes to it affect
     * what later binds and clicks read.
     */
    public List<WorkBenchAnotherDataBean.MenuIdsBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference. No notify call is made, so the caller must trigger a refresh for
     * the view to show the new list.
     */
    public void setList(List<WorkBenchAnotherDataBean.MenuIdsBean> list) {
        this.list = list;
    }

    /**
     * Returns the position as the view type, so each position forms its own type and RecyclerView
     * reuses a holder only for the same position. Every type still inflates the same layout in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
