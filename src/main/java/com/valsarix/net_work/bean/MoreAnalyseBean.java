/*
 * Write-only body: it has setters and no getters, so it is only ever serialised. A null list is
 * sent as given.
 */
package com.valsarix.net_work.bean;

import java.util.List;

/**
 * Request body that adds recognised images (their discernNos) to an existing AI survey item.
 */
public class MoreAnalyseBean {

    private int itemId;
    private List<String> discernNos;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setDiscernNos(List<String> discernNos) {
        this.discernNos = discernNos;
    }
}
