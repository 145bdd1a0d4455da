/*
 * Static helpers for agent screens. They set a title from the edition that
 * BasicUtils.Distinguish_Data reports, start an activity with a "code" extra, bind a grid item
 * into a recycler view holder, and flatten either of two agent list beans into an AgDailiEntity.
 * The helpers keep no state and do not call one another, so callers can use them in any order.
 */
package com.braredex.foreignexchangeeye.util_tool;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.entity.agents.AgDailiEntity;
import com.braredex.foreignexchangeeye.entity.agents.AgentInformationEntity;
import com.braredex.foreignexchangeeye.entity.agents.AgentMoreEntity;
import com.braredex.foreignexchangeeye.entity.firstpage_entity.GridItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;

public class AgentBasicUtils {

    /**
     * ===========================================================================================================================
     * 设置标题
     */
    public static void initTopName(Context mContext, TextView tv_name) {
        // Only 0, 1 and 2 set a title; any other value leaves the TextView's current text in
        // place.
        int type = BasicUtils.Distinguish_Data(mContext);
        if (type == 0) {
            tv_name.setText("汇信·普通版");
        } else if (type == 1) {
            tv_name.setText("汇信·VIP版");
        } else if (type == 2) {
            tv_name.setText("汇信·专业版");
        }
    }

    /**
     * ============================================================================================================================
     *
     * 跳转到目标页面,并传入code
     *
     * @param context     上下文
     * @param toClass     目标class
     * @param code        跳转code
     * @param intent      intent,为空时新建
     */
    public static void jumpActivity(Context context, Class toClass, String code, Intent intent
            , boolean isSerialize, int select_num) {
        // A passed intent keeps its existing extras and only has its target class and "code"
        // replaced, so callers can fill in other extras beforehand.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, toClass);
        // A null code is still put under "code", so the target reads null for that key.
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * ========================================================================================================================
     * 绑定网格条目的名称、数量和图标
     */
    public static void convertFun(ViewHolder holder, GridItem item, int position, CommonAdapter mAdapter) {
        holder.setText(R.id.tv_trade_item_name, item.getName());
        // Concatenating with an empty string turns the count into text, so 12 is shown as "12".
        holder.setText(R.id.tv_trade_item_num, item.getNum() + "");
        // Both branches set visibility because holders are reused. Without the VISIBLE branch, a
        // row that once hid its count would keep it hidden for a later item that has one.
        if (!item.isHaveNum()) {
            holder.getView(R.id.tv_trade_item_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_trade_item_num).setVisibility(View.VISIBLE);
        }
        holder.setImageResource(R.id.iv_trade_item_icon, item.getIconID());
    }

    /**
     * Type 1 expects an AgentInformationEntity ItemsBean and every other type an AgentMoreEntity
     * ResultBean; an object of the wrong class throws ClassCastException at the cast. Both
     * branches copy the same getters into a new AgDailiEntity, so a field added to one branch
     * needs the same line in the other.
     */
    public static AgDailiEntity SetAllData(int type, Serializable object) {
        AgDailiEntity dataEntity;
        if (type == 1) {
            AgentInformationEntity.ContentBean.ResultBean.ItemsBean item =
                    (AgentInformationEntity.ContentBean.ResultBean.ItemsBean) object;
            dataEntity = new AgDailiEntity();
            dataEntity.setAbort(item.getAbort());
            dataEntity.setAcode(item.getAcode());
            dataEntity.setAid(item.getAid());
            dataEntity.setAnnotation(item.getAnnotation());
            dataEntity.setAudit(item.getAudit());
            dataEntity.setBadge(item.getBadge());
            dataEntity.setCaname(item.getCaname());
            dataEntity.setColor(item.getColor());
            dataEntity.setCompany(item.getCompany());
            dataEntity.setCountry(item.getCountry());
            dataEntity.setCsname(item.getCsname());
            dataEntity.setEsname(item.getEsname());
            dataEntity.setUrl(item.getUrl());
            dataEntity.setTone(item.getTone());
            dataEntity.setTinct(item.getTinct());
            dataEntity.setStatus(item.getStatus());
            dataEntity.setSeal(item.getSeal());
            dataEntity.setPeriod(item.getPeriod());
            dataEntity.setLevel(item.getLevel());
            dataEntity.setIco(item.getIco());
            dataEntity.setHierarchy(item.getHierarchy());
            dataEntity.setGold(item.getGold());
            dataEntity.setHico(item.getHico());
            dataEntity.setAcode(item.getAcode());
            dataEntity.setExchange(item.getExchange());
            dataEntity.setAudit(item.getAudit());
            dataEntity.setBadge(item.getBadge());
            dataEntity.setStart(item.getStart());
            dataEntity.setFlag(item.getFlag());
            dataEntity.setLogo(item.getLogo());
            dataEntity.setTcode(item.getTcode());
            dataEntity.setDuration(item.getDuration());
        } else {
            // Every type other than 1, such as 0 or 2, takes this branch.
            AgentMoreEntity.ContentBean.ResultBean item =
                    (AgentMoreEntity.ContentBean.ResultBean) object;
            dataEntity = new AgDailiEntity();
            dataEntity.setAbort(item.getAbort());
            dataEntity.setAcode(item.getAcode());
            dataEntity.setAid(item.getAid());
            dataEntity.setAnnotation(item.getAnnotation());
            dataEntity.setAudit(item.getAudit());
            dataEntity.setBadge(item.getBadge());
            dataEntity.setCaname(item.getCaname());
            dataEntity.setColor(item.getColor());
            dataEntity.setCompany(item.getCompany());
            dataEntity.setCountry(item.getCountry());
            dataEntity.setCsname(item.getCsname());
            dataEntity.setEsname(item.getEsname());
            dataEntity.setUrl(item.getUrl());
            dataEntity.setTone(item.getTone());
            dataEntity.setTinct(item.getTinct());
            dataEntity.setStatus(item.getStatus());
            dataEntity.setSeal(item.getSeal());
            dataEntity.setPeriod(item.getPeriod());
            dataEntity.setLevel(item.getLevel());
            dataEntity.setIco(item.getIco());
            dataEntity.setHierarchy(item.getHierarchy());
            dataEntity.setGold(item.getGold());
            dataEntity.setHico(item.getHico());
            dataEntity.setAcode(item.getAcode());
            dataEntity.setExchange(item.getExchange());
            dataEntity.setAudit(item.getAudit());
            dataEntity.setBadge(item.getBadge());
            dataEntity.setStart(item.getStart());
            dataEntity.setFlag(item.getFlag());
            dataEntity.setLogo(item.getLogo());
            dataEntity.setTcode(item.getTcode());
            dataEntity.setDuration(item.getDuration());
        }
        // Never null, since each branch builds a fresh entity; a null object instead fails at the
        // first getter call.
        return dataEntity;
    }

}
