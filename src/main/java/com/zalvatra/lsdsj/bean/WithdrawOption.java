/*
 * A withdraw amount with its id and max_withdraw_times. redCard is the only mutable field and is
 * false until set, so no option starts out selected.
 */
package com.zalvatra.lsdsj.bean;

/**
 * A withdraw option. redCard marks the selected one on screen.
 */
public class WithdrawOption {
    private int id;
    private String money;
    private int max_withdraw_times;
    private boolean redCard;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getMax_withdraw_times() {
        return max_withdraw_times;
    }

    public boolean isRedCard() {
        return redCard;
    }

    public void setRedCard(boolean redCard) {
        this.redCard = redCard;
    }
}
