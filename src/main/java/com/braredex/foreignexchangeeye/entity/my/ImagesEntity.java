/*
 * Serializable pair of image addresses whose getters rewrite the stored value on the way out. abbr
 * passes through BasicUtils.heguiUrlReplace, and detail gains a "zf" suffix when it contains
 * "h8imgs".
 */
package com.braredex.foreignexchangeeye.entity.my;

import android.text.TextUtils;

import com.braredex.foreignexchangeeye.util_tool.BasicUtils;

import java.io.Serializable;

public class ImagesEntity implements Serializable {

    private String abbr;
    private String detail;

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getAbbr() {
        return BasicUtils.heguiUrlReplace(abbr);
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        if(!TextUtils.isEmpty(detail)&&detail.contains("h8imgs")){
            return  detail+"zf";
        }
        return detail;
    }
}
