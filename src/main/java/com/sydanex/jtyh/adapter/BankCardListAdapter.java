/*
 * Shows bank cards in a RecyclerView and lets each row request its own deletion. Each row shows
 * the account name, a fixed card-type string and a masked account number. Its delete view calls
 * deleteBankCard on the presenter of the hosting BankCardManageActivity with that card's account
 * number. The context given to the constructor must be that activity, since the click handler
 * casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.BankCardListViewHolder;
import com.sydanex.jtyh.net.Entity.BankCardBean;
import com.sydanex.jtyh.ui.BankCardManageActivity;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListViewHolder> {

    public Context context;
    public List<BankCardBean> list;

    public BankCardListAdapter(List<BankCardBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public BankCardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bank_card_list_item, parent, false);
        return new BankCardListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankCardListViewHolder holder, int position) {
        // The list may be replaced through setList or the public field. A null entry leaves the
        // row as last bound.
        final BankCardBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.bankName.setText(bean.getAccountName());
        holder.cardType.setText(context.getResources().getString(R.string.chuxk));
        // The last four characters are shown. Numbers shorter than 16 leave cardNo as last bound.
        if(bean.getAccountNo().length()>=16){
            // For a 16-character number ending in 1234, the row shows "**** **** **** 1234".
            holder.cardNo.setText("**** **** **** "+bean.getAccountNo().substring(bean.getAccountNo().length()-4));
        }
        // The cast to BankCardManageActivity throws ClassCastException on click if the adapter was
        // built with any other context.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BankCardManageActivity)context).presenter.deleteBankCard(bean.getAccountNo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type. RecyclerView then only
        // reuses a holder for the same position, and onCreateViewHolder runs once per distinct
        // position.
        return position;
    }

    public List<BankCardBean> getList() {
        return list;
    }

    public void setList(List<BankCardBean> list) {
        this.list = list;
    }
}
