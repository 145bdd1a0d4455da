/*
 * Holds resolution statistics as plain data filled through setters: a count and a speed as ints,
 * and a total and a three-month amount as text, with the currency symbol and code stored beside
 * them.
 */
package com.braredex.foreignexchangeeye.entity.my;

public class SolvedStatisticsEntity {
    /* 已解决次数 */
    private int count;
    /* 解决速度 */
    private int speed;
    /* 金额 */
    private String amount;
    /* 近三个月金额 */
    private String three_month_amount;
    /* 货币符号 */
    private String symbol;
    /* 货币代码 */
    private String currency_code;

    /**
     * Count and speed default to 0 until set, and neither setter checks for negative values.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Both amounts stay text, and no arithmetic or currency conversion happens here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setThree_month_amount(String three_month_amount) {
        this.three_month_amount = three_month_amount;
    }

    public String getThree_month_amount() {
        return three_month_amount;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getCurrency_code() {
        return currency_code;
    }
}
