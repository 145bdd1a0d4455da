/*
 * Holds one agent as 29 string fields that match, name for name and in the same order, the fields
 * of AgentInformationEntity's ItemsBean, so copying from that item takes one setter per getter.
 * The class has only setters and the default constructor, and nothing in it reads the fields back.
 */
package com.braredex.foreignexchangeeye.entity.agents;

/**
 * One agent in a single shape, filled by AgentBasicUtils.SetAllData from either agent source.
 */
public class AgDailiEntity {

    /**
     * Each field starts null and stays null until its setter runs, so a copy that skips a setter
     * leaves a gap rather than a default.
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
     * Each setter stores its argument as given, with no trimming, parsing or null check, so a null
     * from the source is carried over.
     */
    public void setAbort(String abort) { this.abort = abort; }

    public void setAcode(String acode) { this.acode = acode; }

    public void setAid(String aid) { this.aid = aid; }

    public void setAnnotation(String annotation) { this.annotation = annotation; }

    public void setAudit(String audit) { this.audit = audit; }

    public void setBadge(String badge) { this.badge = badge; }

    public void setCaname(String caname) { this.caname = caname; }

    public void setColor(String color) { this.color = color; }

    public void setCompany(String company) { this.company = company; }

    public void setCountry(String country) { this.country = country; }

    public void setCsname(String csname) { this.csname = csname; }

    public void setEsname(String esname) { this.esname = esname; }

    public void setUrl(String url) { this.url = url; }

    public void setTone(String tone) { this.tone = tone; }

    public void setTinct(String tinct) { this.tinct = tinct; }

    public void setStatus(String status) { this.status = status; }

    public void setSeal(String seal) { this.seal = seal; }

    public void setPeriod(String period) { this.period = period; }

    public void setLevel(String level) { this.level = level; }

    public void setIco(String ico) { this.ico = ico; }

    public void setHierarchy(String hierarchy) { this.hierarchy = hierarchy; }

    public void setGold(String gold) { this.gold = gold; }

    public void setHico(String hico) { this.hico = hico; }

    public void setExchange(String exchange) { this.exchange = exchange; }

    public void setStart(String start) { this.start = start; }

    public void setFlag(String flag) { this.flag = flag; }

    public void setLogo(String logo) { this.logo = logo; }

    public void setTcode(String tcode) { this.tcode = tcode; }

    public void setDuration(String duration) { this.duration = duration; }
}
