package com.braredex.foreignexchangeeye.adapter.first;

/**
 * Adapter of the home page's search suggestions. SearchActivity only declares a field of this
 * type and never creates one, so the class carries no members.
 */
public class Shouye_SearchAdapter {
}
