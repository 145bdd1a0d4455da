/*
 * Builds a customer-service dialog from a list of contacts. Each contact becomes one inflated row
 * whose logo Glide loads, with its name and contact value beside it. The close icon dismisses the
 * dialog.
 */
package com.braredex.foreignexchangeeye.view.firendcircle;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.newmy.KefuEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * "Contact customer service" dialog: one row (logo, name, contact value) per official contact
 * from /service/official/list; the close button dismisses it.
 */
public class WikiFxDialog extends Dialog {

    /**
     * contacts must not be null, as the loop iterates it directly; an empty list gives a dialog
     * with no rows.
     */
    public WikiFxDialog(Context context, int themeResId, List<KefuEntity.DataBean.ResultBean> contacts) {
        super(context, themeResId);
        setContentView(R.layout.dialog_wiki_fx);
        findViewById(R.id.iv_dialog_cancel).setOnClickListener(v -> dismiss());
        LinearLayout list = findViewById(R.id.ll_kefu_list);
        // The default avatar shows while a logo loads and stays if loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_avatar).error(R.mipmap.img_avatar);
        for (KefuEntity.DataBean.ResultBean contact : contacts) {
            // Inflated with the list as parent but not attached, so the row gets the list's layout
            // params and is added once by addView below.
            View row = LayoutInflater.from(context).inflate(R.layout.item_wiki_fx, list, false);
            Glide.with(context).load(contact.getLogo()).apply(options).into((ImageView) row.findViewById(R.id.icon));
            ((TextView) row.findViewById(R.id.name)).setText(contact.getName());
            ((TextView) row.findViewById(R.id.content)).setText(contact.getValue());
            // Rows are appended in the list's order.
            list.addView(row);
        }
    }
}
