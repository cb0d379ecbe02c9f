/*
 * Data holder for four strings, content, money, action and idPurchase, set together by the
 * constructor and changed one at a time by setters; it is the argument type of
 * Listener.OnPuchaseSelectListener.
 */
package com.alvevia.onglu.luckynumber.model;

public class PurchaseItem {
    /**
     * There is no no-argument constructor, so every instance is created with all four strings
     * supplied, possibly null.
     */
    private String content,money,action,idPurchase;

    public PurchaseItem(String content, String money, String action, String idPurchase) {
        this.content = content;
        this.money = money;
        this.action = action;
        this.idPurchase = idPurchase;
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getIdPurchase() {
        return idPurchase;
    }

    public String getMoney() {
        return money;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdPurchase(String idPurchase) {
        this.idPurchase = idPurchase;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
