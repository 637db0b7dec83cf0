/*
 * Holds one card row's bank name, card type, card number and delete label as TextViews, each found
 * once by id when the holder is built.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class BankCardListViewHolder extends RecyclerView.ViewHolder {

        public TextView bankName,cardType,cardNo,delete;

        public BankCardListViewHolder(View itemView) {
            super(itemView);
            bankName=itemView.findViewById(R.id.bank_name);
            cardType=itemView.findViewById(R.id.card_type);
            cardNo=itemView.findViewById(R.id.card_no);
            delete=itemView.findViewById(R.id.delete);

        }
    }
