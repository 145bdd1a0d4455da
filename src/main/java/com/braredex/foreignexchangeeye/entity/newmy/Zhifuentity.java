package com.braredex.foreignexchangeeye.entity.newmy;

import java.io.Serializable;

/**
 * Payment order handed from BrowserActivity to the payment screen.
 */
public class Zhifuentity implements Serializable {
}
