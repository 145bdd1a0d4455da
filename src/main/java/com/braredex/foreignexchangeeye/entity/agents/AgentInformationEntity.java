/*
 * Declares the shape of the agent reply as nested static classes. The two outer classes hold no
 * fields and only nest the types, while ItemsBean carries the data for one agent and exposes it
 * through getters only. AgDailiEntity declares setters under the same 29 names.
 */
package com.braredex.foreignexchangeeye.entity.agents;

import java.io.Serializable;

/**
 * Agent information reply: Content.result.items, each item one agent.
 */
public class AgentInformationEntity {

    /**
     * Static, so instances need no enclosing AgentInformationEntity.
     */
    public static class ContentBean {

        public static class ResultBean {

            /**
             * Serializable, so an item can be passed in an Intent extra or a Bundle; all its
             * fields are Strings, which serialize as they are. AgentMoreEntity's result type
             * extends this class, so a field change here changes that reply too.
             */
            public static class ItemsBean implements Serializable {

                /**
                 * The fields are private, with no setters or constructor arguments, so they can
                 * only be filled by reflection, such as a JSON parser; a missing key leaves its
                 * field null.
                 */
                private String abort;
                private String acode;
                private String aid;
                private String annotation;
                private String audit;
                private String badge;
                private String caname;
                private String color;
                private String company;
                private String country;
                private String csname;
                private String esname;
                private String url;
                private String tone;
                private String tinct;
                private String status;
                private String seal;
                private String period;
                private String level;
                private String ico;
                private String hierarchy;
                private String gold;
                private String hico;
                private String exchange;
                private String start;
                private String flag;
                private String logo;
                private String tcode;
                private String duration;

                /**
                 * Getters return the stored value as is, null included, so callers must guard any
                 * key the reply may omit.
                 */
                public String getAbort() { return abort; }

                public String getAcode() { return acode; }

                public String getAid() { return aid; }

                public String getAnnotation() { return annotation; }

                public String getAudit() { return audit; }

                public String getBadge() { return badge; }

                public String getCaname() { return caname; }

                public String getColor() { return color; }

                public String getCompany() { return company; }

                public String getCountry() { return country; }

                public String getCsname() { return csname; }

                public String getEsname() { return esname; }

                public String getUrl() { return url; }

                public String getTone() { return tone; }

                public String getTinct() { return tinct; }

                public String getStatus() { return status; }

                public String getSeal() { return seal; }

                public String getPeriod() { return period; }

                public String getLevel() { return level; }

                public String getIco() { return ico; }

                public String getHierarchy() { return hierarchy; }

                public String getGold() { return gold; }

                public String getHico() { return hico; }

                public String getExchange() { return exchange; }

                public String getStart() { return start; }

                public String getFlag() { return flag; }

                public String getLogo() { return logo; }

                public String getTcode() { return tcode; }

                public String getDuration() { return duration; }
            }
        }
    }
}
