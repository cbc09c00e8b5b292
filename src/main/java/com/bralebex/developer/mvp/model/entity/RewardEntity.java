/*
 * Holds one ledger line as three strings with plain accessors, each null until set.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * One line of the reward ledger.
 */
public class RewardEntity implements Serializable {

    private String sketch;
    /**
     * A string rather than a number, so totals across lines need parsing; nothing here converts or
     * validates it.
     */
    private String operate_value_str;
    private String create_time;

    public String getSketch() {
        return sketch;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public String getOperate_value_str() {
        return operate_value_str;
    }

    public void setOperate_value_str(String operate_value_str) {
        this.operate_value_str = operate_value_str;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
