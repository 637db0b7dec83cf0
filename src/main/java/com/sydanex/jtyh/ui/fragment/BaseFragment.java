/*
 * Gives fragments one loading dialog at a time. showDialog creates and shows a dialog only when
 * none is held, so repeated calls while it is showing do nothing. closeDialog dismisses it and
 * clears the field, so the next showDialog builds a fresh one.
 */
package com.sydanex.jtyh.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sydanex.jtyh.selfUi.dialog.LoadingDialog;

public class BaseFragment extends Fragment {
    Dialog dialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showDialog(){
        if(dialog == null) {
            dialog = LoadingDialog.createLoadingDialog(getActivity(), "处理中...");
            dialog.show();
        }
    }

    public void closeDialog(){
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


}
