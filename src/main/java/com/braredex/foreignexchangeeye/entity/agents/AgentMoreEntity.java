package com.braredex.foreignexchangeeye.entity.agents;

/**
 * "More agents" reply: Content.result, a list of agents, each with the fields of an agent item.
 */
public class AgentMoreEntity {

    public static class ContentBean {

        public static class ResultBean extends AgentInformationEntity.ContentBean.ResultBean.ItemsBean {
        }
    }
}
