/*
 * Shows a bottom-anchored, full-width dialog filled from a TraderDanBaoEntity, with its
 * description strings listed in a RecyclerView. The three-argument constructor stores the entity
 * and callback, and onCreate finds the views before InitData writes into them. The only button,
 * bt_next_time, reports type 0 through ICallBack and then closes the dialog.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.agents.TraderDanBaoEntity;
import com.braredex.foreignexchangeeye.util_tool.GlideApp;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class Trader_BaoZhangDialog extends Dialog {
    private TraderDanBaoEntity traderDanBaoEntity;
    private Context context;
    private ImageView iv_right_img, iv_fuhao;
    private TextView tv_top_name, tv_fuhao_value, tv_fuhao_value_text, tv_time, tv_time_value;
    private RecyclerView rv_tra_danbao;
    private CommonAdapter<String> commonAdapter;
    private ICallBack icb;

    /**
     * Only sets up the base dialog, leaving context, entity and callback unset, so InitData
     * depends on the three-argument constructor for its data.
     */
    public Trader_BaoZhangDialog(Context context, String user) {
        super(context);
    }

    /**
     * Uses the MyDialog theme and keeps the entity and callback until onCreate reads them.
     */
    public Trader_BaoZhangDialog(Context context, TraderDanBaoEntity traderDanBaoEntity, ICallBack icb) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.icb = icb;
        this.traderDanBaoEntity = traderDanBaoEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_danbao);
        Button bt_next_time = findViewById(R.id.bt_next_time);
        bt_next_time.setOnClickListener(clickListener);
        iv_right_img = findViewById(R.id.iv_right_img);
        tv_top_name = findViewById(R.id.tv_top_name);
        iv_fuhao = findViewById(R.id.iv_fuhao);
        tv_fuhao_value = findViewById(R.id.tv_fuhao_value);
        tv_fuhao_value_text = findViewById(R.id.tv_fuhao_value_text);
        tv_time = findViewById(R.id.tv_time);
        tv_time_value = findViewById(R.id.tv_time_value);
        rv_tra_danbao = findViewById(R.id.rv_tra_danbao);
        // Must follow the findViewById calls above, because InitData sets text and images on those
        // fields.
        InitData();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Gravity BOTTOM together with MATCH_PARENT width pins the dialog to the bottom edge
        // across the full screen width.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        getWindow().setWindowAnimations(R.style.pop_animation);
    }

    /**
     * Every value is read through getContent().getResult(), so each object along that chain must
     * be non-null. The logo and the product symbol are loaded as images, each with the same
     * drawable for the placeholder and the error case.
     */
    private void InitData() {
        GlideApp.with(context)
                .load(traderDanBaoEntity.getContent().getResult().getLogo())
                .placeholder(R.mipmap.trader_default_logo)
                .error(R.mipmap.trader_default_logo)
                .into(iv_right_img);

        tv_top_name.setText(traderDanBaoEntity.getContent().getResult().getProduct().getName());
        GlideApp.with(context)
                .load(traderDanBaoEntity.getContent().getResult().getProduct().getSymbol())
                .placeholder(R.mipmap.danbao_moren)
                .error(R.mipmap.danbao_moren)
                .into(iv_fuhao);
        tv_fuhao_value.setText(traderDanBaoEntity.getContent().getResult().getProduct().getAtop());
        tv_fuhao_value_text.setText(traderDanBaoEntity.getContent().getResult().getProduct().getAbot());
        tv_time.setText(traderDanBaoEntity.getContent().getResult().getProduct().getPtop());
        tv_time_value.setText(traderDanBaoEntity.getContent().getResult().getProduct().getPbot());
        // The adapter and layout manager are created only once, so a repeat call refreshes the
        // texts and images but keeps the first description list.
        if (commonAdapter == null) {
            // The empty anonymous subclass behaves like a plain LinearLayoutManager, which lists
            // items vertically.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            };
            rv_tra_danbao.setLayoutManager(layoutManager);
            // Each string in the description list becomes one row inflated from
            // danbao_pop_list_layout.
            commonAdapter = new CommonAdapter<String>(context, R.layout.danbao_pop_list_layout, traderDanBaoEntity.getContent().getResult().getDescription()) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    TextView tv_baozhang_text = holder.getView(R.id.tv_baozhang_text);
                    // Two leading spaces are added, so "abc" is shown as "  abc".
                    tv_baozhang_text.setText("  " + s);
                }
            };
            rv_tra_danbao.setAdapter(commonAdapter);
        }

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_next_time:
                    // With no callback, tapping the button does nothing and the dialog stays open;
                    // otherwise the callback runs before dismiss.
                    if (icb != null) {
                        icb.callback(0);
                        dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * The type tells the receiver which action fired; this dialog only ever sends 0.
     */
    public interface ICallBack {
        void callback(int type);
    }
}
