package com.braredex.foreignexchangeeye.entity.my;

/**
 * Server switches of the complaint part (result of /Forum/topic/safeguard/isshowrankordetail):
 * mediate_rank "1" shows the complaint centre and the resolved-amount bar.
 */
public class ShowRankOrDetailEntity {

    private String mediate_rank;

    public String getMediate_rank() {
        return mediate_rank;
    }
}
