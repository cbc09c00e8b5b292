/*
 * Bundles an order_good_id with evaluation text and a picture String as plain fields; getters
 * return them and setters replace them with no checks or transformation.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

public class GoodParamEntity implements Serializable {

    /**
     * order_good_id : 101
     * good_evaluate_content : 好评
     * good_evaluate_pic : jpg+,+jpg1-oss,+jpg2-oss
     */

    private String order_good_id;
    private String good_evaluate_content;
    /**
     * Kept as one String that the class neither splits nor validates, so any list inside it has to
     * be parsed elsewhere.
     */
    private String good_evaluate_pic;

    public String getOrder_good_id() {
        return order_good_id;
    }

    public void setOrder_good_id(String order_good_id) {
        this.order_good_id = order_good_id;
    }

    public String getGood_evaluate_content() {
        return good_evaluate_content;
    }

    public void setGood_evaluate_content(String good_evaluate_content) {
        this.good_evaluate_content = good_evaluate_content;
    }

    public String getGood_evaluate_pic() {
        return good_evaluate_pic;
    }

    public void setGood_evaluate_pic(String good_evaluate_pic) {
        this.good_evaluate_pic = good_evaluate_pic;
    }
}
