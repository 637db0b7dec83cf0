/*
 * Builds the contacts list in two chained requests. The first request fetches the chat employees.
 * getYgList then runs a remote SQL command for staff records and copies each matching record's
 * department onto the contacts. activity.bindPerson is called only after both calls succeed. Any
 * network, server or parse failure ends in a toast instead.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.ContantsActivityModel;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Resp.ContactsResp;
import com.sydanex.jtyh.net.Resp.YgInfoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ContactsActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ContactsActivityPresenter extends BasePresenter {
    ContantsActivityModel model = new ContantsActivityModel();
    ContactsActivity activity;
    /**
     * Supplies doRemoteSqlCommand for the staff-record query in getYgList.
     */
    BaseSecondPageModel baseSecondPageModel ;
    public ContactsActivityPresenter(ContactsActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }
    public void getPlaceChatEmployees(){
        model.getPlaceChatEmployees(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    ContactsResp resp = basegson.fromJson(response, ContactsResp.class);
                    if (resp.ErrCode == 0) {
                        // The contacts are not bound yet; they are passed into the second request,
                        // which binds them once departments are filled in.
                        getYgList(resp.Data);
                    } else {
                        Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Enriches the given contacts in place and then hands the same list to the activity. A failed
     * request shows sjhqsb rather than wlyc.
     */
    public void getYgList(final List<ContactsPersonBean> contactsPersonBeans){
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '','','1','',''", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    YgInfoResp resp = basegson.fromJson(response, YgInfoResp.class);
                    // The response carries two status fields, and both must be 0 to count as
                    // success.
                    if (resp.err_code == 0&&resp.error_code==0) {
                        List<YgInfoItemBean>  ygInfoBeen = resp.data.getData();
                        // Compares every contact with every record, n×m comparisons. When several
                        // records match, the last one's department wins, and contacts with no
                        // match keep the department they already had.
                        for (ContactsPersonBean bean:contactsPersonBeans
                             ) {
                            for (YgInfoItemBean localBean:ygInfoBeen
                                 ) {
                                // For example, a contact with JobNumber "A1" and a record whose
                                // 员工代码 is "A1" gets that record's 部门名称 as its department.
                                if (localBean.get员工代码().equals(bean.getJobNumber())) {
                                    bean.setDepartment(localBean.get部门名称());
                                }
                            }
                        }
                        activity.bindPerson(contactsPersonBeans);
                    } else {
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException | NullPointerException e){
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
