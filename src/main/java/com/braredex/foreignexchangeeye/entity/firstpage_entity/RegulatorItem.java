package com.braredex.foreignexchangeeye.entity.firstpage_entity;

/**
 * A regulator row of the search screen (held in lists only).
 */
public class RegulatorItem {
}
