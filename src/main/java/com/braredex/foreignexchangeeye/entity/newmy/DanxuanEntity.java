package com.braredex.foreignexchangeeye.entity.newmy;

import java.util.List;

/**
 * EventBus event carrying the platforms picked in a single-choice search (type 6553).
 */
public class DanxuanEntity {

    public short m_nType;
    public List<AoneEntity> list;
}
