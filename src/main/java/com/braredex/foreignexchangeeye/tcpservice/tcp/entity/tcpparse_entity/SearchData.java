package com.braredex.foreignexchangeeye.tcpservice.tcp.entity.tcpparse_entity;

import org.litepal.crud.LitePalSupport;

/**
 * One stored search-history row: the text shown and searched again, and the history code, "0"
 * for a plain text query or else the code of the item that was opened.
 */
public class SearchData extends LitePalSupport {
    private String History_text;
    private String History_code;

    public String getHistory_text() {
        return History_text;
    }

    public void setHistory_text(String history_text) {
        History_text = history_text;
    }

    public String getHistory_code() {
        return History_code;
    }

    public void setHistory_code(String history_code) {
        History_code = history_code;
    }
}
