/*
 * Drives the contacts fragment's network calls. Each public method sends one request through the
 * model with the presenter's dlurl and token, parses the reply with basegson, and either hands the
 * result to a fragment callback or shows a toast. getMyChatFriends chains into getEmployeeList,
 * which copies employee names onto the friends before the fragment receives them. decryptEmpInfo
 * looks up a phone number and shows an AddFriendDialog whose confirm button calls addFriend with
 * that same phone. The fragment's progressHUD is shown on confirm and dismissed by addFriend's
 * callbacks.
 */
package com.sydanex.jtyh.presenter.contacts;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.ContantsFragmentModel;
import com.sydanex.jtyh.net.Entity.DecryptEmpInfoBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.ContactsResp;
import com.sydanex.jtyh.net.Resp.DecryptEmpInfoResp;
import com.sydanex.jtyh.net.Resp.MyChatFriendResp;
import com.sydanex.jtyh.net.Resp.NewFriendApplyResp;
import com.sydanex.jtyh.net.Resp.YgInfoListResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.AddFriendDialog;
import com.sydanex.jtyh.ui.fragment.ContactsFragment;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ContactsFragmentPresenter extends BasePresenter {
    ContantsFragmentModel model = new ContantsFragmentModel();
    BaseSecondPageModel baseSecondPageModel = new BaseSecondPageModel();
    /**
     * Typed as ContactsFragment so the callbacks can reach its own success methods, progressHUD
     * and setRefresh.
     */
    ContactsFragment fragment;

    public ContactsFragmentPresenter(ContactsFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    /**
     * 获取好友申请列表
     */
    public void getApplyFriendList() {
        model.getApplyFriendList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    NewFriendApplyResp newFriendApplyResp = basegson.fromJson(response, NewFriendApplyResp.class);
                    // Only ErrCode 0 passes data on to the fragment; any other code shows the
                    // server's ErrMsg instead.
                    if (newFriendApplyResp.ErrCode == 0) {
                        fragment.getApplyFriendListSuccess(newFriendApplyResp.getData());
                    } else {
                        Toast.makeText(fragment.getActivity(), newFriendApplyResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加好友，成功后关闭对话框
     */
    public void addFriend(String friendTel, String name, AddFriendDialog dialog) {
        // The activity is read once, when the request is sent, and both callbacks use that value.
        final Context context = fragment.getActivity();
        model.addNewFriend(dlurl, token, friendTel, name, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                // A network failure leaves the dialog open so the user can confirm again, but the
                // HUD from the confirm handler is still dismissed.
                fragment.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    // Only success closes the dialog; a server error or a parse failure keeps it
                    // open.
                    dialog.dismiss();
                    Toast.makeText(context, getString(R.string.hyqqfscg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                } catch (JsonParseException e) {
                    Toast.makeText(context, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // This sits after the try, so it runs for success, server error and parse failure
                // alike, pairing with the showWithStatus call made before addFriend.
                fragment.progressHUD.dismiss();
            }
        });
    }

    /**
     * 获取联系人列表
     */
    public void getPlaceChatEmployees() {
        model.getPlaceChatEmployees(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getContext(), getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ContactsResp contactsResp = basegson.fromJson(response, ContactsResp.class);
                    if (contactsResp.ErrCode != 0) {
                        Toast.makeText(fragment.getContext(), contactsResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    } else {
                        // Data is handed over unchanged; no nickname merging is done for this
                        // list.
                        fragment.getPlaceChatEmployeesSuccess(contactsResp.Data);
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getContext(), getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Compares each given friend against every employee and, on a phone match, sets the friend's
     * nickname to the employee's 姓名. If two employees share a phone, the later one in data wins.
     * Friends with no match are not touched. The list is changed in place and then passed to
     * getMyChatFriendsSuccess.
     */
    public void getEmployeeList(final List<MyChatFriendBean> myChatFriendBeans){
        // The five string arguments after the token are fixed values passed unchanged to the
        // model.
        model.getPlaceEmployeeList(dlurl, token, "", "", "1", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                YgInfoListResp ygInfoListResp = basegson.fromJson(response, YgInfoListResp.class);
                if (ygInfoListResp.ErrCode == 0) {
                    List<YgInfoItemBean> data = ygInfoListResp.getData();
                    for (MyChatFriendBean myChatFriendBean : myChatFriendBeans) {
                        for (YgInfoItemBean ygInfoItemBean : data) {
                            // The null check guards the equals call on 手机. For example, an
                            // employee whose 手机 is "123" matched against a friend phone "123"
                            // gives that friend the employee's 姓名.
                            if (ygInfoItemBean.get手机() != null && ygInfoItemBean.get手机().equals(myChatFriendBean.getFriendPhone())) {
                                myChatFriendBean.setNickname(ygInfoItemBean.get姓名());
                            }
                        }
                    }
                    fragment.getMyChatFriendsSuccess(myChatFriendBeans);
                } else {
                    Toast.makeText(fragment.getActivity(), ygInfoListResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.getActivity(), getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 获取我的单聊好友
     */
    public void getMyChatFriends() {
        // Turns the refresh indicator on; both callbacks below turn it off again.
        fragment.setRefresh(true);
        model.getMyChatFriends(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                fragment.setRefresh(false);
                Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MyChatFriendResp myChatFriendResp = basegson.fromJson(response, MyChatFriendResp.class);
                    if (myChatFriendResp.ErrCode == 0) {
                        // Success does not reach the fragment here: the friends go to
                        // getEmployeeList, which calls getMyChatFriendsSuccess after its own
                        // request returns.
                        getEmployeeList(myChatFriendResp.getData());
                    } else {
                        Toast.makeText(fragment.getActivity(), myChatFriendResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // This runs right after the second request is sent, so the indicator stops before
                // getEmployeeList's response arrives.
                fragment.setRefresh(false);
            }
        });
    }

    /**
     * 获取员工信息并弹出添加好友对话框
     */
    public void decryptEmpInfo(final String phone) {
        Log.e("response", phone);
        model.decryptEmpInfo(dlurl, token, phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DecryptEmpInfoResp decryptEmpInfoResp = basegson.fromJson(response, DecryptEmpInfoResp.class);
                    if (decryptEmpInfoResp.ErrCode == 0) {
                        DecryptEmpInfoBean decryptEmpInfoBean = decryptEmpInfoResp.getData();
                        // The dialog shows the avatar and nickname from the response, but
                        // addFriend later sends the phone passed into this method.
                        final AddFriendDialog addFriendDialog = new AddFriendDialog(fragment.getContext(), decryptEmpInfoBean.getAvatarUrl(), decryptEmpInfoBean.getNickName());
                        addFriendDialog.setCanceledOnTouchOutside(false);
                        addFriendDialog.setOnConfirmClickListenr(new AddFriendDialog.OnConfirmClickListenr() {
                            @Override
                            public void onClick(String remark) {
                                // The HUD is shown before addFriend because both of addFriend's
                                // callbacks dismiss it.
                                fragment.progressHUD.showWithStatus(getString(R.string.zzcl));
                                addFriend(phone, remark, addFriendDialog);
                            }
                        });
                        addFriendDialog.show();
                    } else {
                        Toast.makeText(fragment.getActivity(), decryptEmpInfoResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(fragment.getActivity(), Utils.getResourceString(fragment.getActivity(), R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }
}
